package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractConstraint implements an abstract UML version 1.4 metamodel constraint.
 * <p>
 * A constraint is a condition or restriction expressed in natural language text
 * or in a machine readable language for the purpose of declaring some of the
 * semantics of an element. There are no predefined constraints, but user-defined
 * ones are allowed.
 * </p>
 * 
 */
public abstract class AbstractConstraint extends AbstractXmiObject implements Constraint, Serializable {
	/**
	 * Keep this value fixed so that serialized instances stay readable. Serialization also writes
	 * every list and reference, so all elements reachable through them must be Serializable or
	 * writing fails with NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;
	/*
	 * Attributes
	 */
	private String name;
	private BooleanExpression body;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/*
	 * Associations
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Reference values are kept apart from plain tagged values. Adding to one list never affects
	 * the other.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	private List<Constraint> constraintList = new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	private List<Flow> targetFlowList = new ArrayList<Flow>();
	private List<Flow> sourceFlowList = new ArrayList<Flow>();
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
	private List<Component> containerList = new ArrayList<Component>();
	private List<Comment> commentList = new ArrayList<Comment>();
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
	/**
	 * A null template or namespace means that no template or owner has been assigned yet. The
	 * getters return it unchanged.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private Stereotype constraintStereotype = null;
	private List<ModelElement> constrainedElementList = new ArrayList<ModelElement>();

	/**
	 * Creates a new empty <tt>AbstractConstraint</tt> instance.
	 */
	public AbstractConstraint() {
	}

	/**
	 * Creates a new <tt>AbstractConstraint</tt> instance.
	 * 
	 * @param name
	 *            contains the name of the ModelElement.
	 * @param body
	 *            contains the textual statement of the constraint.
	 * @param visibility
	 *            defines the visibility of a ModelElement to other
	 *            ModelElements.
	 * @param isSpecification
	 *            asserts that the element/operation is an abstraction without
	 *            an implementation.
	 * @param alias
	 *            gives an alternative name used to refer to the element.
	 * @param template
	 *            contains the template from which the type was instantiated.
	 * @param namespace
	 *            contains the namespace owning this type.
	 * @param constraintStereotype
	 *            contains the stereotype that groups the constraints
	 */
	public AbstractConstraint(String name, BooleanExpression body, VisibilityKind visibility,
	        boolean isSpecification, String alias, ModelElement template, Namespace namespace,
	        Stereotype constraintStereotype) {
		// Only the single-valued references are taken here. Every list association starts empty
		// and has to be filled through the add methods.
		this.name = name;
		this.body = body;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.constraintStereotype = constraintStereotype;
	}

	/**
	 * Creates a new <tt>AbstractConstraint</tt> instance.
	 * <p>
	 * References to other ModelElements, Namespaces and Constraints have to be
	 * set explicitly. This constructor uses only the attributes of the class
	 * but not the associations to other elements.
	 * </p>
	 * 
	 * @param name
	 *            contains the name of the ModelElement.
	 * @param body
	 *            contains the textual statement of the constraint.
	 * @param visibility
	 *            defines the visibility of a ModelElement to other
	 *            ModelElements.
	 * @param isSpecification
	 *            asserts that the element/operation is an abstraction without
	 *            an implementation.
	 * @param alias
	 *            gives an alternative name used to refer to the element.
	 */
	public AbstractConstraint(String name, BooleanExpression body, VisibilityKind visibility,
	        boolean isSpecification, String alias) {
		// This constructor leaves template, namespace and constraintStereotype null. Each of them
		// has to be set through its setter afterwards.
		this.name = name;
		this.body = body;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Gets the name contained in the ModelElement.
	 * 
	 * @return the name contained in the ModelElement.
	 */
	@Override
	public synchronized String getName() {
		// All accessors lock on this instance, so a read never sees a half-finished write of
		// another accessor. The lock does not extend to the returned objects.
		return name;
	}

	/**
	 * Sets the name to be contained in the ModelElement.
	 * 
	 * @param name
	 *            the name to be contained in the ModelElement.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the textual statement of the constraint.
	 * 
	 * @return the textual statement of the constraint.
	 */
	@Override
	public synchronized BooleanExpression getBody() {
		return body;
	}

	/**
	 * Sets the textual statement of the constraint.
	 * 
	 * @param body
	 *            the textual statement of the constraint.
	 */
	@Override
	public synchronized void setBody(BooleanExpression body) {
		this.body = body;
	}

	/**
	 * Gets the visibility of a ModelElement to other ModelElements.
	 * 
	 * @return the visibility of a ModelElement to other ModelElements.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility of a ModelElement to other ModelElements.
	 * 
	 * @param visibility
	 *            the visibility of a ModelElement to other ModelElements.
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Indicates whether the element/operation is an abstraction without an
	 * implementation.
	 * 
	 * @return <tt>true</tt> if the element/operation is an abstraction without an
	 *         implementation, <tt>false</tt> otherwise.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Sets whether the element/operation is an abstraction without an
	 * implementation.
	 * 
	 * @param isSpecification
	 *            a boolean value indicating the abstract status.
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Gets an alternative name used to refer to the element.
	 * 
	 * @return an alternative name used to refer to the element.
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Sets an alternative name used to refer to the element.
	 * 
	 * @param alias
	 *            an alternative name used to refer to the element.
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Gets the list of tagged values attached to this element.
	 * 
	 * @return the list of tagged values attached to this element.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// The live list is returned, not a copy. Changes made through it bypass this object's lock
		// and show up in every later read.
		return taggedValueList;
	}

	/**
	 * Sets the list of tagged values attached to this element.
	 * 
	 * @param taggedValueList
	 *            the list of tagged values attached to this element.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list is stored as is and is not copied, so the caller and this object share it
		// afterwards. Passing null makes later calls to addTaggedValue and removeTaggedValue throw
		// NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a tagged value to the <tt>taggedValueList</tt> list.
	 * 
	 * @param taggedValue
	 *            the tagged value to add to the list.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// add appends at the end, so insertion order is kept and duplicates are allowed.
		taggedValueList.add(taggedValue);

	}

	/**
	 * Removes a tagged value from the <tt>taggedValueList</tt> list.
	 * 
	 * @param taggedValue
	 *            the tagged value to remove from the list.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// If the tagged value is not in the list, nothing happens. Only the first equal occurrence
		// is removed.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Gets the list of reference tagged values attached to this element.
	 * 
	 * @return the list of reference tagged values attached to this element.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Sets the list of reference tagged values attached to this element.
	 * 
	 * @param referenceValueList
	 *            the list of reference tagged values attached to this element.
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a reference tagged value to the <tt>referenceValueList</tt> list.
	 * 
	 * @param referenceValue
	 *            the reference tagged value to add to the list.
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a reference tagged value from the <tt>referenceValueList</tt> list.
	 * 
	 * @param referenceValue
	 *            the reference tagged value to remove from the list.
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Gets the list of attached constraints.
	 * 
	 * @return the list of attached constraints.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Sets the list of attached constraints.
	 * 
	 * @param constraintList
	 *            the list of attached constraints.
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a constraint to the <tt>constraintList</tt> list.
	 * 
	 * @param constraint
	 *            the constraint to add to the list.
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Removes a constraint from the <tt>constraintList</tt> list.
	 * 
	 * @param constraint
	 *            the constraint to remove from the list.
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		// ArrayList.remove(Object) removes the first element that is equal by equals. With the
		// attribute-based equality above, this can remove a different instance that has the same
		// attributes rather than the one passed in. If nothing matches, the list is left
		// unchanged.
		constraintList.remove(constraint);
	}

	/**
	 * Gets the list of attached stereotypes.
	 * 
	 * @return the list of attached stereotypes.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Sets the list of attached stereotypes.
	 * 
	 * @param stereotypeList
	 *            the list of attached stereotypes.
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a stereotype to the <tt>stereotypeList</tt> list.
	 * 
	 * @param stereotype
	 *            the stereotype to add to the list.
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Removes a stereotype from the <tt>stereotypeList</tt> list.
	 * 
	 * @param stereotype
	 *            the stereotype to remove from the list.
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Gets the list of target flows.
	 * 
	 * @return the list of target flows.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Sets the list of target flows.
	 * 
	 * @param targetFlowList
	 *            the list of target flows.
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a target flow to the <tt>targetFlowList</tt> list.
	 * 
	 * @param targetFlow
	 *            the target Flow to add to the list.
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a target flow from the <tt>targetFlowList</tt> list.
	 * 
	 * @param targetFlow
	 *            the target flow to remove from the list.
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Gets the list of source flows.
	 * 
	 * @return the list of source flows.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Sets the list of source flows.
	 * 
	 * @param sourceFlowList
	 *            the list of source flows.
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a source flow to the <tt>sourceFlowList</tt> list.
	 * 
	 * @param sourceFlow
	 *            the source Flow to add to the list.
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a source flow from the <tt>sourceFlowList</tt> list.
	 * 
	 * @param sourceFlow
	 *            the source flow to remove from the list.
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Gets the list of attached supplier dependencies.
	 * 
	 * @return the list of attached supplier dependencies.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Sets the list of attached supplier dependencies.
	 * 
	 * @param supplierDependencyList
	 *            the list of attached supplier dependencies.
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a dependency to the <tt>supplierDependencyList</tt> list.
	 * 
	 * @param supplierDependency
	 *            the dependency to add to the list.
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a dependency from the <tt>supplierDependencyList</tt> list.
	 * 
	 * @param supplierDependency
	 *            the dependency to remove from the list.
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Gets the list of attached client dependencies.
	 * 
	 * @return the list of attached client dependencies.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Sets the list of attached client dependencies.
	 * 
	 * @param clientDependencyList
	 *            the list of attached client dependencies.
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a dependency to the <tt>clientDependencyList</tt> list.
	 * 
	 * @param clientDependency
	 *            the dependency to add to the list.
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a dependency from the <tt>clientDependencyList</tt> list.
	 * 
	 * @param clientDependency
	 *            the dependency to remove from the list.
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Gets the list of containers.
	 * 
	 * @return the list of containers.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Sets the list of containers.
	 * 
	 * @param containerList
	 *            the list of containers.
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a container to the <tt>containerList</tt> list.
	 * 
	 * @param container
	 *            the container to add to the list.
	 */
	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Removes a container from the <tt>containerList</tt> list.
	 * 
	 * @param container
	 *            the container to remove from the list.
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * Gets the list of attached comments.
	 * 
	 * @return the list of comments.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Sets the list of attached comments.
	 * 
	 * @param commentList
	 *            the list of comments.
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a comment to the <tt>commentList</tt> list.
	 * 
	 * @param comment
	 *            the comment to add to the list.
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Removes a comment from the <tt>commentList</tt> list.
	 * 
	 * @param comment
	 *            the comment to remove from the list.
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Gets the list of presentation elements connected to this element.
	 * 
	 * @return the list of presentation elements connected to this element.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Sets the list of presentation elements connected to this element.
	 * 
	 * @param presentationList
	 *            the list of presentation elements connected to this element.
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a presentation element to the <tt>presentationList</tt> list.
	 * 
	 * @param presentation
	 *            the presentation element to add to the list.
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Removes a presentation element from the <tt>presentationList</tt> list.
	 * 
	 * @param presentation
	 *            the presentation element to remove from the list.
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Gets the template from which the type was instantiated.
	 * 
	 * @return the template from which the type was instantiated.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Sets the template from which the type was instantiated.
	 * 
	 * @param template
	 *            the template from which the type was instantiated.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Gets the list of template parameters.
	 * 
	 * @return the list of template parameters.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Sets the list of template parameters.
	 * 
	 * @param templateParameterList
	 *            the list of template parameters.
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a template parameter to the <tt>templateParameterList</tt> list.
	 * 
	 * @param templateParameter
	 *            the template parameter to add to the list.
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a template parameter from the <tt>templateParameterList</tt> list.
	 * 
	 * @param templateParameter
	 *            the template parameter to remove from the list.
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Gets the namespace owning this type.
	 * 
	 * @return the namespace owning this type.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace owning this type.
	 * 
	 * @param namespace
	 *            the namespace owning this type.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gets the list of behaviors owned by this element.
	 * 
	 * @return the list of behaviors owned by this element.
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Sets the list of behaviors owned by this element.
	 * 
	 * @param behaviorList
	 *            the list of behaviors to be set.
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a behavior to the <tt>behaviorList</tt> list.
	 * 
	 * @param behavior
	 *            the behavior to add to the list.
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Removes a behavior from the <tt>behaviorList</tt> list.
	 * 
	 * @param behavior
	 *            the behavior to remove from the list.
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Gets the stereotype that groups the constraints of this constraint type.
	 * 
	 * @return the stereotype that groups the constraints of this constraint type.
	 */
	@Override
	public synchronized Stereotype getConstraintStereotype() {
		return constraintStereotype;
	}

	/**
	 * Sets the stereotype that groups the constraints of this constraint type.
	 * 
	 * @param constraintStereotype
	 *            the stereotype that groups the constraints of this constraint type.
	 */
	@Override
	public synchronized void setConstraintStereotype(Stereotype constraintStereotype) {
		this.constraintStereotype = constraintStereotype;
	}

	/**
	 * Gets the list of elements constrained by this constraint.
	 * 
	 * @return the list of elements constrained by this constraint.
	 */
	@Override
	public synchronized List<ModelElement> getConstrainedElementList() {
		return constrainedElementList;
	}

	/**
	 * Sets the list of elements constrained by this constraint.
	 * 
	 * @param constrainedElementList
	 *            the list of elements constrained by this constraint.
	 */
	@Override
	public synchronized void setConstrainedElementList(List<ModelElement> constrainedElementList) {
		// The same sharing rule as the other list setters applies here: the list object itself is
		// kept, and null makes add and remove fail.
		this.constrainedElementList = constrainedElementList;
	}

	/**
	 * Adds an element constrained by this constraint.
	 * 
	 * @param constrainedElement
	 *            the element to add to the list.
	 */
	@Override
	public synchronized void addConstrainedElement(ModelElement constrainedElement) {
		// This appends without checking for duplicates, so the same element can be listed more
		// than once.
		constrainedElementList.add(constrainedElement);
	}

	/**
	 * Removes an element constrained by this constraint.
	 * 
	 * @param constrainedElement
	 *            the element to remove from the list.
	 */
	@Override
	public synchronized void removeConstrainedElement(ModelElement constrainedElement) {
		// This removes only the first equal element. An element added twice stays in the list
		// once.
		constrainedElementList.remove(constrainedElement);
	}

	/**
	 * Indicates whether some other object is equal to this one.
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return <tt>true</tt> if this object is the same as the obj argument;
	 *         <tt>false</tt> otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof lets any subclass through, so two different concrete subclasses with matching
		// attributes can compare equal unless the inherited equals tells them apart.
		if (!(obj instanceof AbstractConstraint)) {
			return false;
		}
		AbstractConstraint other = (AbstractConstraint) obj;
		// AbstractConstraint is abstract, so getClass() is always a concrete subclass. Its
		// superclass is therefore never null and never Object, and the inherited equals always
		// runs before the attributes are compared.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Only the five attributes name, body, visibility, isSpecification and alias take part.
		// Associations such as the constrained elements, the namespace or the stereotypes are
		// ignored, so two constraints on different elements can be equal.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getBody(), other.getBody())) {
			return false;
		}
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// The flag is a primitive, so it is compared with != instead of equals.
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a hash code value for the object.
	 * <p>
	 * This method is supported for the benefit of hashtables such as those
	 * provided by java.util.Hashtable.
	 * <p>
	 * This implementation uses the factors <tt>17</tt> and <tt>29</tt> to implement a
	 * hash code.
	 * 
	 * @return the hash code.
	 */
	@Override
	public int hashCode() {
		// Example: if the inherited hash is h, every attribute is null and isSpecification is
		// true, the result is 29 * (29 * 17 + h) + 1, which is 29 * (493 + h) + 1.
		int result = 17;
		// This uses the same superclass condition as equals, so objects that equal treats as equal
		// also share the inherited part of the hash.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}
		// Null attributes are skipped rather than hashed, so a null name leaves the running value
		// unchanged. Because the hash reads mutable attributes, changing name, body, visibility,
		// isSpecification or alias while the object sits in a hash-based collection leaves it
		// filed under its old hash.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getBody() != null) {
			result = 29 * result + getBody().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// The flag adds 1 or 0, so two constraints that differ only in isSpecification still get
		// different hashes.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		// The repeated multiplication by 29 can overflow int. It wraps silently, which is harmless
		// for a hash value.
		return result;
	}

	/**
	 * Returns a string representation of the object.
	 * 
	 * @return a string representation of the object.
	 */
	@Override
	public String toString() {
		// Only the attributes are printed. Associations are left out, so printing does not walk
		// into related elements that may refer back to this constraint.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Constraint[");
		// The fields are read directly, not through the synchronized getters, and null attributes
		// print as the text null.
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("body: " + body);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		sb.append("]");
		return sb.toString();
	}
}
