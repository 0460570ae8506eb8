package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Pseudostate;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.PseudoStateKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <p>
 * Implementation of Pseudostate interface
 * </p>
 * <p>
 * This class should not be used directly, but used as base class for classes
 * implementing the Pseudostate interface providing useful default implementations
 * of common features.
 * </p>
 */
public abstract class AbstractPseudostate  extends AbstractXmiObject implements Pseudostate, Serializable {
	/**
	 * Fixed so that serialized instances stay readable after recompilation, as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	// private attributes
	private String name;
	/**
	 * Plain attributes default to null, or false for isSpecification, when the default constructor
	 * is used. They are the only fields used by equals, hashCode and toString.
	 */
	private PseudoStateKind kind;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;

	// private associations
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Every association list starts empty and non-null, so add and remove work on a new instance
	 * until a setter replaces the list.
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
	 * The single-valued associations start null, and the light constructor leaves them null as
	 * well.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Transition> outgoingList = new ArrayList<Transition>();
	private List<Transition> incomingList = new ArrayList<Transition>();

	/**
	 * default constructor
	 */
	public AbstractPseudostate() {
	}

	/**
	 * full constructor
	 * @param name
	 * @param kind
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 */
	public AbstractPseudostate(
			String name, PseudoStateKind kind, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		// The full constructor also sets template and namespace. The association lists keep their
		// empty initial values either way.
		this.name = name;
		this.kind = kind;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * light constructor
	 * @param name
	 * @param kind
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 */
	public AbstractPseudostate(
			String name, PseudoStateKind kind, VisibilityKind visibility, boolean isSpecification, String alias) {
		// Same as the full constructor minus template and namespace, which stay null.
		this.name = name;
		this.kind = kind;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Retrieve value of name property.
	 * @return The value of name property.
	 */
	public synchronized String getName() {
		// All accessors synchronize on this instance, so reads and writes of one property from
		// different threads are serialized per object.
		return name;
	}

	/**
	 * Set new value for name property.
	 * @param _name The new value of name.
	 */
	public synchronized void setName(String _name) {
		name = _name;
	}

	/**
	 * Retrieve value of kind property.
	 * @return The value of kind property.
	 */
	public synchronized PseudoStateKind getKind() {
		return kind;
	}

	/**
	 * Set new value for kind property.
	 * @param _kind The new value of kind.
	 */
	public synchronized void setKind(PseudoStateKind _kind) {
		kind = _kind;
	}

	/**
	 * Retrieve value of visibility property.
	 * @return The value of visibility property.
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Set new value for visibility property.
	 * @param _visibility The new value of visibility.
	 */
	public synchronized void setVisibility(VisibilityKind _visibility) {
		visibility = _visibility;
	}

	/**
	 * Retrieve value of isSpecification property.
	 * @return The value of isSpecification property.
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Set new value for isSpecification property.
	 * @param _isSpecification The new value of isSpecification.
	 */
	public synchronized void setIsSpecification(boolean _isSpecification) {
		isSpecification = _isSpecification;
	}

	/**
	 * Retrieve value of alias property.
	 * @return The value of alias property.
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Set new value for alias property.
	 * @param _alias The new value of alias.
	 */
	public synchronized void setAlias(String _alias) {
		alias = _alias;
	}

	/**
	 * Retrieve value of taggedValueList property.
	 * @return The value of taggedValueList property.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Callers that add to or iterate over it do so outside
		// this object's lock.
		return taggedValueList;
	}

	/**
	 * Set new value for taggedValueList property.
	 * @param _taggedValueList The new value of taggedValueList.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> _taggedValueList) {
		// The given list is stored as is, so later changes the caller makes to it show up here. A
		// null list is stored too, after which add and remove on this property throw
		// NullPointerException.
		taggedValueList = _taggedValueList;
	}

	/**
	 * Add a new value to the taggedValueList list.
	 * @param _taggedValue The value to add to taggedValueList list property.
	 */
	public synchronized void addTaggedValue(TaggedValue _taggedValue) {
		// Duplicates are allowed; adding the same tagged value twice stores it twice.
		taggedValueList.add(_taggedValue);
	}

	/**
	 * Remove a value from the taggedValueList list.
	 * @param _taggedValue The value to remove from taggedValueList list property.
	 */
	public synchronized void removeTaggedValue(TaggedValue _taggedValue) {
		// Removes only the first element equal to the argument and does nothing if none matches.
		taggedValueList.remove(_taggedValue);
	}

	/**
	 * Retrieve value of referenceValueList property.
	 * @return The value of referenceValueList property.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Set new value for referenceValueList property.
	 * @param _referenceValueList The new value of referenceValueList.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> _referenceValueList) {
		referenceValueList = _referenceValueList;
	}

	/**
	 * Add a new value to the referenceValueList list.
	 * @param _referenceValue The value to add to referenceValueList list property.
	 */
	public synchronized void addReferenceValue(TaggedValue _referenceValue) {
		referenceValueList.add(_referenceValue);
	}

	/**
	 * Remove a value from the referenceValueList list.
	 * @param _referenceValue The value to remove from referenceValueList list property.
	 */
	public synchronized void removeReferenceValue(TaggedValue _referenceValue) {
		referenceValueList.remove(_referenceValue);
	}

	/**
	 * Retrieve value of constraintList property.
	 * @return The value of constraintList property.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Set new value for constraintList property.
	 * @param _constraintList The new value of constraintList.
	 */
	public synchronized void setConstraintList(List<Constraint> _constraintList) {
		constraintList = _constraintList;
	}

	/**
	 * Add a new value to the constraintList list.
	 * @param _constraint The value to add to constraintList list property.
	 */
	public synchronized void addConstraint(Constraint _constraint) {
		constraintList.add(_constraint);
	}

	/**
	 * Remove a value from the constraintList list.
	 * @param _constraint The value to remove from constraintList list property.
	 */
	public synchronized void removeConstraint(Constraint _constraint) {
		constraintList.remove(_constraint);
	}

	/**
	 * Retrieve value of stereotypeList property.
	 * @return The value of stereotypeList property.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Set new value for stereotypeList property.
	 * @param _stereotypeList The new value of stereotypeList.
	 */
	public synchronized void setStereotypeList(List<Stereotype> _stereotypeList) {
		stereotypeList = _stereotypeList;
	}

	/**
	 * Add a new value to the stereotypeList list.
	 * @param _stereotype The value to add to stereotypeList list property.
	 */
	public synchronized void addStereotype(Stereotype _stereotype) {
		stereotypeList.add(_stereotype);
	}

	/**
	 * Remove a value from the stereotypeList list.
	 * @param _stereotype The value to remove from stereotypeList list property.
	 */
	public synchronized void removeStereotype(Stereotype _stereotype) {
		stereotypeList.remove(_stereotype);
	}

	/**
	 * Retrieve value of targetFlowList property.
	 * @return The value of targetFlowList property.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Set new value for targetFlowList property.
	 * @param _targetFlowList The new value of targetFlowList.
	 */
	public synchronized void setTargetFlowList(List<Flow> _targetFlowList) {
		targetFlowList = _targetFlowList;
	}

	/**
	 * Add a new value to the targetFlowList list.
	 * @param _targetFlow The value to add to targetFlowList list property.
	 */
	public synchronized void addTargetFlow(Flow _targetFlow) {
		targetFlowList.add(_targetFlow);
	}

	/**
	 * Remove a value from the targetFlowList list.
	 * @param _targetFlow The value to remove from targetFlowList list property.
	 */
	public synchronized void removeTargetFlow(Flow _targetFlow) {
		targetFlowList.remove(_targetFlow);
	}

	/**
	 * Retrieve value of sourceFlowList property.
	 * @return The value of sourceFlowList property.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Set new value for sourceFlowList property.
	 * @param _sourceFlowList The new value of sourceFlowList.
	 */
	public synchronized void setSourceFlowList(List<Flow> _sourceFlowList) {
		sourceFlowList = _sourceFlowList;
	}

	/**
	 * Add a new value to the sourceFlowList list.
	 * @param _sourceFlow The value to add to sourceFlowList list property.
	 */
	public synchronized void addSourceFlow(Flow _sourceFlow) {
		sourceFlowList.add(_sourceFlow);
	}

	/**
	 * Remove a value from the sourceFlowList list.
	 * @param _sourceFlow The value to remove from sourceFlowList list property.
	 */
	public synchronized void removeSourceFlow(Flow _sourceFlow) {
		sourceFlowList.remove(_sourceFlow);
	}

	/**
	 * Retrieve value of supplierDependencyList property.
	 * @return The value of supplierDependencyList property.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Set new value for supplierDependencyList property.
	 * @param _supplierDependencyList The new value of supplierDependencyList.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> _supplierDependencyList) {
		supplierDependencyList = _supplierDependencyList;
	}

	/**
	 * Add a new value to the supplierDependencyList list.
	 * @param _supplierDependency The value to add to supplierDependencyList list property.
	 */
	public synchronized void addSupplierDependency(Dependency _supplierDependency) {
		supplierDependencyList.add(_supplierDependency);
	}

	/**
	 * Remove a value from the supplierDependencyList list.
	 * @param _supplierDependency The value to remove from supplierDependencyList list property.
	 */
	public synchronized void removeSupplierDependency(Dependency _supplierDependency) {
		supplierDependencyList.remove(_supplierDependency);
	}

	/**
	 * Retrieve value of clientDependencyList property.
	 * @return The value of clientDependencyList property.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Set new value for clientDependencyList property.
	 * @param _clientDependencyList The new value of clientDependencyList.
	 */
	public synchronized void setClientDependencyList(List<Dependency> _clientDependencyList) {
		clientDependencyList = _clientDependencyList;
	}

	/**
	 * Add a new value to the clientDependencyList list.
	 * @param _clientDependency The value to add to clientDependencyList list property.
	 */
	public synchronized void addClientDependency(Dependency _clientDependency) {
		clientDependencyList.add(_clientDependency);
	}

	/**
	 * Remove a value from the clientDependencyList list.
	 * @param _clientDependency The value to remove from clientDependencyList list property.
	 */
	public synchronized void removeClientDependency(Dependency _clientDependency) {
		clientDependencyList.remove(_clientDependency);
	}

	/**
	 * Retrieve value of containerList property.
	 * @return The value of containerList property.
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Set new value for containerList property.
	 * @param _containerList The new value of containerList.
	 */
	public synchronized void setContainerList(List<Component> _containerList) {
		containerList = _containerList;
	}

	/**
	 * Add a new value to the containerList list.
	 * @param _container The value to add to containerList list property.
	 */
	public synchronized void addContainer(Component _container) {
		containerList.add(_container);
	}

	/**
	 * Remove a value from the containerList list.
	 * @param _container The value to remove from containerList list property.
	 */
	public synchronized void removeContainer(Component _container) {
		containerList.remove(_container);
	}

	/**
	 * Retrieve value of commentList property.
	 * @return The value of commentList property.
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Set new value for commentList property.
	 * @param _commentList The new value of commentList.
	 */
	public synchronized void setCommentList(List<Comment> _commentList) {
		commentList = _commentList;
	}

	/**
	 * Add a new value to the commentList list.
	 * @param _comment The value to add to commentList list property.
	 */
	public synchronized void addComment(Comment _comment) {
		commentList.add(_comment);
	}

	/**
	 * Remove a value from the commentList list.
	 * @param _comment The value to remove from commentList list property.
	 */
	public synchronized void removeComment(Comment _comment) {
		commentList.remove(_comment);
	}

	/**
	 * Retrieve value of presentationList property.
	 * @return The value of presentationList property.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Set new value for presentationList property.
	 * @param _presentationList The new value of presentationList.
	 */
	public synchronized void setPresentationList(List<PresentationElement> _presentationList) {
		presentationList = _presentationList;
	}

	/**
	 * Add a new value to the presentationList list.
	 * @param _presentation The value to add to presentationList list property.
	 */
	public synchronized void addPresentation(PresentationElement _presentation) {
		presentationList.add(_presentation);
	}

	/**
	 * Remove a value from the presentationList list.
	 * @param _presentation The value to remove from presentationList list property.
	 */
	public synchronized void removePresentation(PresentationElement _presentation) {
		presentationList.remove(_presentation);
	}

	/**
	 * Retrieve value of template property.
	 * @return The value of template property.
	 */
	public synchronized ModelElement getTemplate() {
		// May be null when built with the default or light constructor.
		return template;
	}

	/**
	 * Set new value for template property.
	 * @param _template The new value of template.
	 */
	public synchronized void setTemplate(ModelElement _template) {
		template = _template;
	}

	/**
	 * Retrieve value of templateParameterList property.
	 * @return The value of templateParameterList property.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Set new value for templateParameterList property.
	 * @param _templateParameterList The new value of templateParameterList.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> _templateParameterList) {
		templateParameterList = _templateParameterList;
	}

	/**
	 * Add a new value to the templateParameterList list.
	 * @param _templateParameter The value to add to templateParameterList list property.
	 */
	public synchronized void addTemplateParameter(ModelElement _templateParameter) {
		templateParameterList.add(_templateParameter);
	}

	/**
	 * Remove a value from the templateParameterList list.
	 * @param _templateParameter The value to remove from templateParameterList list property.
	 */
	public synchronized void removeTemplateParameter(ModelElement _templateParameter) {
		templateParameterList.remove(_templateParameter);
	}

	/**
	 * Retrieve value of namespace property.
	 * @return The value of namespace property.
	 */
	public synchronized Namespace getNamespace() {
		// May be null when built with the default or light constructor.
		return namespace;
	}

	/**
	 * Set new value for namespace property.
	 * @param _namespace The new value of namespace.
	 */
	public synchronized void setNamespace(Namespace _namespace) {
		namespace = _namespace;
	}

	/**
	 * Retrieve value of behaviorList property.
	 * @return The value of behaviorList property.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Set new value for behaviorList property.
	 * @param _behaviorList The new value of behaviorList.
	 */
	public synchronized void setBehaviorList(List<StateMachine> _behaviorList) {
		behaviorList = _behaviorList;
	}

	/**
	 * Add a new value to the behaviorList list.
	 * @param _behavior The value to add to behaviorList list property.
	 */
	public synchronized void addBehavior(StateMachine _behavior) {
		behaviorList.add(_behavior);
	}

	/**
	 * Remove a value from the behaviorList list.
	 * @param _behavior The value to remove from behaviorList list property.
	 */
	public synchronized void removeBehavior(StateMachine _behavior) {
		behaviorList.remove(_behavior);
	}

	/**
	 * Retrieve value of outgoingList property.
	 * @return The value of outgoingList property.
	 */
	public synchronized List<Transition> getOutgoingList() {
		// Outgoing and incoming transitions are kept independently. Adding a transition here does
		// not register it on the other end.
		return outgoingList;
	}

	/**
	 * Set new value for outgoingList property.
	 * @param _outgoingList The new value of outgoingList.
	 */
	public synchronized void setOutgoingList(List<Transition> _outgoingList) {
		outgoingList = _outgoingList;
	}

	/**
	 * Add a new value to the outgoingList list.
	 * @param _outgoing The value to add to outgoingList list property.
	 */
	public synchronized void addOutgoing(Transition _outgoing) {
		outgoingList.add(_outgoing);
	}

	/**
	 * Remove a value from the outgoingList list.
	 * @param _outgoing The value to remove from outgoingList list property.
	 */
	public synchronized void removeOutgoing(Transition _outgoing) {
		outgoingList.remove(_outgoing);
	}

	/**
	 * Retrieve value of incomingList property.
	 * @return The value of incomingList property.
	 */
	public synchronized List<Transition> getIncomingList() {
		return incomingList;
	}

	/**
	 * Set new value for incomingList property.
	 * @param _incomingList The new value of incomingList.
	 */
	public synchronized void setIncomingList(List<Transition> _incomingList) {
		incomingList = _incomingList;
	}

	/**
	 * Add a new value to the incomingList list.
	 * @param _incoming The value to add to incomingList list property.
	 */
	public synchronized void addIncoming(Transition _incoming) {
		// Accepts any Transition, including null and duplicates, with no check against the
		// outgoing list.
		incomingList.add(_incoming);
	}

	/**
	 * Remove a value from the incomingList list.
	 * @param _incoming The value to remove from incomingList list property.
	 */
	public synchronized void removeIncoming(Transition _incoming) {
		incomingList.remove(_incoming);
	}

	/**
	 * Equality looks only at name, kind, visibility, isSpecification and alias, plus whatever
	 * AbstractXmiObject.equals checks. None of the association lists take part, so adding or
	 * removing tagged values, transitions and the like never changes equality. Changing one of the
	 * five attributes does change it, and the hash code too.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractPseudostate)) {
			return false;
		}
		final AbstractPseudostate other = (AbstractPseudostate)obj;
		// The test is on the runtime class. This class is abstract, so the runtime class's
		// superclass is never null or Object, and AbstractXmiObject.equals is always consulted.
		// Any instance of a subclass of AbstractPseudostate passes the instanceof check, so two
		// different subclasses can compare equal.
		if (getClass().getSuperclass() != null &&
				getClass().getSuperclass() != Object.class &&
				!super.equals(other)) {
			return false;
		}

		// Name, kind, visibility and alias may be null on either side; two nulls are equal.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getKind(), other.getKind())) {
			return false;
		}
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// isSpecification is a primitive, so it is compared by value rather than with equals.
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	/**
	 * Built from the same fields as equals, so equal objects give equal hash codes. Overflow wraps
	 * silently as int arithmetic. Example with all four reference attributes null, isSpecification
	 * false and super hash h: 17, then 29*17 + h = 493 + h, then 29*(493 + h) + 0 = 14297 + 29h.
	 */
	public int hashCode() {
		int result = 17;

		// Same runtime-class test as in equals, so the AbstractXmiObject hash is always mixed in.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// Null attributes are skipped rather than hashed, so they add no factor of 29. This
		// differs from equals, which cannot be called with a null name on the receiving side.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getKind() != null) {
			result = 29 * result + getKind().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// The flag always contributes a step, 1 or 0, so flipping it changes the hash even when
		// every other attribute is null.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Reads the fields directly without taking the lock the accessors use. Null attributes print
	 * as "null" through string concatenation.
	 */
	public String toString() {
		// 64 is only the initial capacity; the builder grows for longer names or aliases.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Pseudostate[");

		sb.append("name: " + name);
		sb.append(", ");
		sb.append("kind: " + kind);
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
