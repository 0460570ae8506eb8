/*
 * Declares the accessor contract for a model element that is a ModelElement and an XmiObject, with
 * no state or logic in the interface itself. It pairs a getter with a replacing setter for scalar
 * attributes, including a BooleanExpression body. List attributes get a getter, a whole-List
 * setter, and single-item add and remove. The two associations at the end record the ModelElements
 * this object applies to and a single Stereotype held apart from the general stereotype list.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Constraint extends ModelElement, XmiObject {

	/********************************************************
	 *	Interface methods for attribute name
	 ********************************************************/

	public String getName();
	public void setName(String name);

	/********************************************************
	 *	Interface methods for attribute body
	 ********************************************************/

	public BooleanExpression getBody();
	/**
	 * body is a single BooleanExpression, so setBody replaces any earlier expression rather than
	 * adding to it.
	 */
	public void setBody(BooleanExpression body);

	/********************************************************
	 *	Interface methods for attribute visibility
	 ********************************************************/

	public VisibilityKind getVisibility();
	public void setVisibility(VisibilityKind visibility);

	/********************************************************
	 *	Interface methods for attribute isSpecification
	 ********************************************************/

	public boolean getIsSpecification();
	/**
	 * isSpecification is a primitive boolean and so always reads as true or false; there is no
	 * null or unset value.
	 */
	public void setIsSpecification(boolean isSpecification);

	/********************************************************
	 *	Interface methods for attribute alias
	 ********************************************************/

	public String getAlias();
	public void setAlias(String alias);

	/********************************************************
	 *	Interface methods for attribute taggedValue
	 ********************************************************/

	public List<TaggedValue> getTaggedValueList();
	/**
	 * Each list attribute can be replaced wholesale by its setter or changed one entry at a time
	 * by add/remove. The signatures do not fix whether the returned List is live, so add/remove is
	 * the form that does not depend on that.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValue);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);

	/********************************************************
	 *	Interface methods for attribute referenceValue
	 ********************************************************/

	public List<TaggedValue> getReferenceValueList();
	/**
	 * referenceValue shares the TaggedValue type with taggedValue. The compiler accepts either, so
	 * the method chosen alone decides where an entry is stored.
	 */
	public void setReferenceValueList(List<TaggedValue> referenceValue);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);

	/********************************************************
	 *	Interface methods for attribute constraint
	 ********************************************************/

	public List<Constraint> getConstraintList();
	/**
	 * The constraint list is typed as Constraint, and this type is itself a Constraint, so the
	 * signatures allow constraints to be attached to a constraint, including the object itself.
	 */
	public void setConstraintList(List<Constraint> constraint);
	public void addConstraint(Constraint constraint);
	public void removeConstraint(Constraint constraint);

	/********************************************************
	 *	Interface methods for attribute stereotype
	 ********************************************************/

	public List<Stereotype> getStereotypeList();
	public void setStereotypeList(List<Stereotype> stereotype);
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);

	/********************************************************
	 *	Interface methods for attribute targetFlow
	 ********************************************************/

	public List<Flow> getTargetFlowList();
	/**
	 * Both flow lists hold Flow objects, and only the list chosen records whether a flow targets
	 * this element or starts from it.
	 */
	public void setTargetFlowList(List<Flow> targetFlow);
	public void addTargetFlow(Flow targetFlow);
	public void removeTargetFlow(Flow targetFlow);

	/********************************************************
	 *	Interface methods for attribute sourceFlow
	 ********************************************************/

	public List<Flow> getSourceFlowList();
	public void setSourceFlowList(List<Flow> sourceFlow);
	public void addSourceFlow(Flow sourceFlow);
	public void removeSourceFlow(Flow sourceFlow);

	/********************************************************
	 *	Interface methods for attribute supplierDependency
	 ********************************************************/

	public List<Dependency> getSupplierDependencyList();
	/**
	 * Supplier and client dependencies are both Lists of Dependency, so the side this element
	 * takes in a dependency is carried only by which list holds it.
	 */
	public void setSupplierDependencyList(List<Dependency> supplierDependency);
	public void addSupplierDependency(Dependency supplierDependency);
	public void removeSupplierDependency(Dependency supplierDependency);

	/********************************************************
	 *	Interface methods for attribute clientDependency
	 ********************************************************/

	public List<Dependency> getClientDependencyList();
	public void setClientDependencyList(List<Dependency> clientDependency);
	public void addClientDependency(Dependency clientDependency);
	public void removeClientDependency(Dependency clientDependency);

	/********************************************************
	 *	Interface methods for attribute container
	 ********************************************************/

	public List<Component> getContainerList();
	/**
	 * container is a List of Component, while namespace below is one Namespace that setNamespace
	 * overwrites.
	 */
	public void setContainerList(List<Component> container);
	public void addContainer(Component container);
	public void removeContainer(Component container);

	/********************************************************
	 *	Interface methods for attribute comment
	 ********************************************************/

	public List<Comment> getCommentList();
	public void setCommentList(List<Comment> comment);
	public void addComment(Comment comment);
	public void removeComment(Comment comment);

	/********************************************************
	 *	Interface methods for attribute presentation
	 ********************************************************/

	public List<PresentationElement> getPresentationList();
	public void setPresentationList(List<PresentationElement> presentation);
	public void addPresentation(PresentationElement presentation);
	public void removePresentation(PresentationElement presentation);

	/********************************************************
	 *	Interface methods for attribute template
	 ********************************************************/

	public ModelElement getTemplate();
	/**
	 * template holds one ModelElement that setTemplate replaces. templateParameter below is a
	 * separate List edited per item.
	 */
	public void setTemplate(ModelElement template);

	/********************************************************
	 *	Interface methods for attribute templateParameter
	 ********************************************************/

	public List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameter);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);

	/********************************************************
	 *	Interface methods for attribute namespace
	 ********************************************************/

	public Namespace getNamespace();
	public void setNamespace(Namespace namespace);

	/********************************************************
	 *	Interface methods for attribute behavior
	 ********************************************************/

	public List<StateMachine> getBehaviorList();
	/**
	 * behavior is a List of StateMachine, managed with the same four-method pattern as the other
	 * lists.
	 */
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);

	/********************************************************
	 *	Interface methods for Constraint specific associations
	 ********************************************************/

	/********************************************************
	 *	Interface methods for association constrainedElement
	 ********************************************************/

	public List<ModelElement> getConstrainedElementList();
	/**
	 * constrainedElement accepts any ModelElement, and this type is one, so a constraint can list
	 * other constraints or itself among the elements it applies to. The setter's parameter is
	 * named modelElementList and replaces the whole List.
	 */
	public void setConstrainedElementList(List<ModelElement> modelElementList);
	public void addConstrainedElement(ModelElement modelElement);
	public void removeConstrainedElement(ModelElement modelElement);

	/********************************************************
	 *	Interface methods for association constraintStereotype
	 ********************************************************/

	public Stereotype getConstraintStereotype();
	/**
	 * constraintStereotype is a single Stereotype with get and set only, kept in a slot separate
	 * from the stereotype List above. Setting it does not go through addStereotype.
	 */
	public void setConstraintStereotype(Stereotype stereotype);
}
