/*
 * Declares a single enumeration literal as a model element: scalar attributes (name, visibility,
 * specification flag, alias), single template and namespace references, and list-valued links that
 * each come with whole-list get and set plus single-element add and remove. It finishes with one
 * Enumeration reference. It carries no generalization, feature or owned-element members, so a
 * literal cannot hold other elements through this contract.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Extending XmiObject alongside ModelElement puts literals in the same family as Enumeration,
 * which extends XmiObject too, so both can be handled through that common type.
 */
public interface EnumerationLiteral extends ModelElement, XmiObject {
	// attributes from ModelElement
	public abstract String getName();

	public abstract void setName(String name);

	public abstract VisibilityKind getVisibility();

	public abstract void setVisibility(VisibilityKind visibility);

	/**
	 * getIsSpecification follows the getIs naming, so bean introspection sees a property called
	 * isSpecification rather than specification.
	 */
	public abstract boolean getIsSpecification();

	public abstract void setIsSpecification(boolean isSpecification);

	public abstract String getAlias();

	public abstract void setAlias(String anAlias);

	public abstract List<TaggedValue> getTaggedValueList();
	/**
	 * As with every list here, the whole-list setter and the add/remove pair are two ways to
	 * change one collection. This contract does not fix whether the getter hands back a live list
	 * or a copy.
	 */
	public abstract void setTaggedValueList(List<TaggedValue> list);
	
	public abstract void addTaggedValue(TaggedValue taggedValue);
	public abstract void removeTaggedValue(TaggedValue taggedValue);

	public abstract List<TaggedValue> getReferenceValueList();
	public abstract void setReferenceValueList(List<TaggedValue> list);
	
	public abstract void addReferenceValue(TaggedValue referenceValue);
	public abstract void removeReferenceValue(TaggedValue referenceValue);

	public abstract List<Constraint> getConstraintList();
	public abstract void setConstraintList(List<Constraint> list);
	
	public abstract void addConstraint(Constraint aConstraintRef);
	public abstract void removeConstraint(Constraint aConstraintRef);

	public abstract List<Stereotype> getStereotypeList();
	public abstract void setStereotypeList(List<Stereotype> list);
	
	public abstract void addStereotype(Stereotype anElement);
	public abstract void removeStereotype(Stereotype anElement);

	public abstract List<Flow> getTargetFlowList();
	public abstract void setTargetFlowList(List<Flow> targetFlowList);
	
	public abstract void addTargetFlow(Flow flow);
	public abstract void removeTargetFlow(Flow flow);

	public abstract List<Flow> getSourceFlowList();
	public abstract void setSourceFlowList(List<Flow> sourceFlowList);
	
	public abstract void addSourceFlow(Flow flow);
	public abstract void removeSourceFlow(Flow flow);

	public abstract List<Dependency> getSupplierDependencyList();
	public abstract void setSupplierDependencyList(List<Dependency> list);
	
	public abstract void addSupplierDependency(Dependency aDependency);
	public abstract void removeSupplierDependency(Dependency aDependency);

	public abstract List<Dependency> getClientDependencyList();
	public abstract void setClientDependencyList(List<Dependency> list);
	
	public abstract void addClientDependency(Dependency aDependency);
	public abstract void removeClientDependency(Dependency aDependency);

	public abstract List<Component> getContainerList();
	public abstract void setContainerList(List<Component> containerList);
	
	public abstract void addContainer(Component container);
	public abstract void removeContainer(Component container);

	public abstract List<Comment> getCommentList();
	public abstract void setCommentList(List<Comment> list);
	
	public abstract void addComment(Comment aComment);
	public abstract void removeComment(Comment aComment);

	public abstract List<PresentationElement> getPresentationList();
	public abstract void setPresentationList(List<PresentationElement> presentationList);
	
	public abstract void addPresentation(PresentationElement presentation);
	public abstract void removePresentation(PresentationElement presentation);

	public abstract ModelElement getTemplate();
	/**
	 * Template and namespace are single references: setting either replaces the prior value, and
	 * no add or remove form exists for them.
	 */
	public abstract void setTemplate(ModelElement template);

	public abstract List<ModelElement> getTemplateParameterList();
	public abstract void setTemplateParameterList(List<ModelElement> templateParameterList);
	
	public abstract void addTemplateParameter(ModelElement modelElement);
	public abstract void removeTemplateParameter(ModelElement modelElement);

	public abstract Namespace getNamespace();
	public abstract void setNamespace(Namespace namespace);

	public abstract List<StateMachine> getBehaviorList();
	public abstract void setBehaviorList(List<StateMachine> list);
	
	public abstract void addBehavior(StateMachine anElement);
	public abstract void removeBehavior(StateMachine anElement);

	// attributes from EnumerationLiteral
	public abstract Enumeration getEnumeration();
	/**
	 * A literal refers to just one Enumeration, while Enumeration.getLiteralList can hold many
	 * literals. setEnumeration and Enumeration.addLiteral are declared independently, so a
	 * maintainer changing one end of this link must also update the other unless an implementation
	 * does it.
	 */
	public abstract void setEnumeration(Enumeration enumeration);
}
