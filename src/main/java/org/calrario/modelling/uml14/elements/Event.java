/*
 * Declares an event as a model element: scalar attributes, single template and namespace
 * references, and list-valued links that each offer whole-list get and set plus add and remove for
 * one entry. The section marked for Event adds only a list of Parameter objects, with the same
 * four-method shape. Nothing here holds state or fixes a call order. Implementations decide how
 * each list is stored and whether the lists they return are live or copied.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Like the other interfaces shown alongside it, Event also extends XmiObject, so an Event can be
 * passed wherever that type is expected.
 */
public interface Event extends ModelElement, XmiObject {
	// attributes from ModelElement
	public abstract String getName();

	public abstract void setName(String name);

	public abstract VisibilityKind getVisibility();

	public abstract void setVisibility(VisibilityKind visibility);

	/**
	 * Flag accessors use getIs/setIs, so bean-based tools derive the property name
	 * isSpecification.
	 */
	public abstract boolean getIsSpecification();

	public abstract void setIsSpecification(boolean isSpecification);

	public abstract String getAlias();

	public abstract void setAlias(String anAlias);

	public abstract List<TaggedValue> getTaggedValueList();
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
	 * setTemplate replaces the single template reference; unlike the template parameters below, it
	 * has no list form.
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
	
	// attributes from Event
	public abstract List<Parameter> getParameterList();
	/**
	 * Parameters sit in a List, so their position is kept and the same Parameter may appear more
	 * than once. The setter replaces the list as a whole, and nothing states whether it is copied.
	 */
	public abstract void setParameterList(List<Parameter> parameterList);
	
	/**
	 * Adding or removing a parameter changes only this event's list; no back-reference from
	 * Parameter to the event is set through this interface.
	 */
	public abstract void addParameter(Parameter parameter);
	public abstract void removeParameter(Parameter parameter);
}
