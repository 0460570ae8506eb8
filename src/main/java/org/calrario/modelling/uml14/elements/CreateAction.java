/*
 * Declares the accessor contract for a model element that is both an Action and an XmiObject, with
 * no fields or logic in the interface. Scalar attributes get a getter and a replacing setter.
 * These include three expression-typed values (recurrence, target, script) and the isAsynchronous
 * flag. Multi-valued attributes get a getter, a whole-List setter, and single-item add and remove.
 * The type ends with the instanciation association, a single Classifier. The signatures require no
 * particular call order.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface CreateAction extends Action, XmiObject {

	/********************************************************
	 *	Interface methods for attribute name
	 ********************************************************/

	public String getName();
	public void setName(String name);

	/********************************************************
	 *	Interface methods for attribute recurrence
	 ********************************************************/

	public IterationExpression getRecurrence();
	/**
	 * recurrence is typed as IterationExpression and holds a single value, so setRecurrence
	 * overwrites any earlier one.
	 */
	public void setRecurrence(IterationExpression recurrence);

	/********************************************************
	 *	Interface methods for attribute target
	 ********************************************************/

	public ObjectSetExpression getTarget();
	/**
	 * target is a single ObjectSetExpression. Like recurrence and script, it is replaced as a
	 * whole rather than edited in parts through this interface.
	 */
	public void setTarget(ObjectSetExpression target);

	/********************************************************
	 *	Interface methods for attribute isAsynchronous
	 ********************************************************/

	public boolean getIsAsynchronous();
	/**
	 * isAsynchronous is a primitive boolean and so always reads as true or false, with no unset
	 * state.
	 */
	public void setIsAsynchronous(boolean isAsynchronous);

	/********************************************************
	 *	Interface methods for attribute script
	 ********************************************************/

	public ActionExpression getScript();
	/**
	 * script is an ActionExpression, a different type from the IterationExpression and
	 * ObjectSetExpression above, so the compiler keeps the three expression slots from being mixed
	 * up.
	 */
	public void setScript(ActionExpression script);

	/********************************************************
	 *	Interface methods for attribute visibility
	 ********************************************************/

	public VisibilityKind getVisibility();
	/**
	 * Visibility accepts only VisibilityKind values, unlike the free-form String name and alias.
	 */
	public void setVisibility(VisibilityKind visibility);

	/********************************************************
	 *	Interface methods for attribute isSpecification
	 ********************************************************/

	public boolean getIsSpecification();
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
	 * Every list attribute offers whole-List replacement and per-entry add/remove. The signatures
	 * leave open whether the getter returns the held List or a copy, so add/remove is the form
	 * that does not depend on that.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValue);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);

	/********************************************************
	 *	Interface methods for attribute referenceValue
	 ********************************************************/

	public List<TaggedValue> getReferenceValueList();
	/**
	 * referenceValue and taggedValue are both Lists of TaggedValue, so the method called is the
	 * only thing that decides which collection receives an entry.
	 */
	public void setReferenceValueList(List<TaggedValue> referenceValue);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);

	/********************************************************
	 *	Interface methods for attribute constraint
	 ********************************************************/

	public List<Constraint> getConstraintList();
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
	 * Both flow lists store Flow objects, so whether a flow ends at or starts from this action is
	 * recorded only by the list it is added to.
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
	 * Supplier and client dependencies share the Dependency type, so putting a Dependency in the
	 * wrong list compiles and only the list choice records this action's side.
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
	 * container is a List of Component, while namespace below is a single Namespace replaced on
	 * each set.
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
	 * template is one ModelElement that setTemplate overwrites. templateParameter is a separate
	 * List.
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
	 * behavior holds StateMachine objects in a List managed with the usual four methods.
	 */
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);

	/********************************************************
	 *	Interface methods for attribute actualArgument
	 ********************************************************/

	public List<Argument> getActualArgumentList();
	/**
	 * actualArgument is a java.util.List of Argument, a type that keeps the order entries are
	 * added in and allows the same Argument to appear more than once.
	 */
	public void setActualArgumentList(List<Argument> actualArgument);
	public void addActualArgument(Argument actualArgument);
	public void removeActualArgument(Argument actualArgument);

	/********************************************************
	 *	Interface methods for CreateAction specific associations
	 ********************************************************/

	/********************************************************
	 *	Interface methods for association instanciation
	 ********************************************************/

	public Classifier getInstanciation();
	/**
	 * instanciation is a single Classifier, spelled as the method names have it. setInstanciation
	 * takes a parameter named classifier and replaces any Classifier set before.
	 */
	public void setInstanciation(Classifier classifier);
}
