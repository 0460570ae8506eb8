package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <p>
 * Class DestroyAction represents DestroyAction.
 * </p>
 */
public abstract class AbstractDestroyAction extends AbstractXmiObject implements DestroyAction, Serializable {

	/**
	 * The value is fixed so that serialized instances stay readable after recompiling. Changing it
	 * makes streams written with the old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The name of the element, a free format String.
	 */
	private String name;

	/**
	 * Crossvalue attribute related to other classes.
	 */
	private IterationExpression recurrence;
	
	/**
	 * Crossvalue attribute related to other classes.
	 */
	private ObjectSetExpression target;
	
	/**
	 * The logical value of the property.
	 */
	private boolean isAsynchronous;
	
	/**
	 * Crossvalue attribute related to other classes.
	 */
	private ActionExpression script;
	
	/**
	 * The visibility of the element.
	 */
	private VisibilityKind visibility;
	
	/**
	 * The logical value of the property.
	 */
	private boolean isSpecification;
	
	/**
	 * The alias of the element, a free format String.
	 */
	private String alias;

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	
	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<TaggedValue> refreneValueList = new ArrayList<TaggedValue>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Component> containerList = new ArrayList<Component>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Comment> commentList = new ArrayList<Comment>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private ModelElement template = null;

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private Namespace namespace = null;

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/**
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 */
	private List<Argument> actualArgumentList = new ArrayList<Argument>();

	/**
	 * Constructor for the minimal constructor class DestroyAction.
	 */
	public AbstractDestroyAction() {
	}

	/**
	 * Constructor for the default constructor class DestroyAction.
	 */
	public AbstractDestroyAction(java.lang.String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		// Sets every scalar property plus template and namespace. The association lists are not
		// touched here: they start empty from their field initializers, so none is null until a
		// setter replaces it.
		this.name = name;
		this.recurrence = recurrence;
		this.target = target;
		this.isAsynchronous = isAsynchronous;
		this.script = script;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Constructor for the default constructor class DestroyAction.
	 */
	public AbstractDestroyAction(java.lang.String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias) {
		// Same as the longer constructor, except that template and namespace keep their null
		// defaults. Neither of them is used by equals, hashCode or toString, so the choice of
		// constructor does not affect those methods.
		this.name = name;
		this.recurrence = recurrence;
		this.target = target;
		this.isAsynchronous = isAsynchronous;
		this.script = script;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	
	/**
	 * getName(); returns the current value of the property type in the UML metamodel.
	 * @return The name of the element.
	 */
	public synchronized java.lang.String getName() {
		// Getters and setters synchronize on this instance, so a value written by a setter in one
		// thread is visible to a later getter call in another thread.
		return this.name;
	}	
	
	/**
	 * setName(String <i>name</i>); sets the value of the property in the UML metamodel.
	 * In UML element name is a free format String.
	 * @param <i>name</i> The name of the element.
	 */
	public synchronized void setName(java.lang.String name) {
		// Name is one of the eight properties used by equals and hashCode, together with
		// recurrence, target, isAsynchronous, script, visibility, isSpecification and alias.
		// Changing any of them on an instance held in a HashSet, or used as a HashMap key, leaves
		// it filed under its old hash, and lookups no longer find it.
		this.name = name;
	}
	
	/**
	 * getRecurrence(); returns the current value of the property type in the UML metamodel.
	 * @return Crossvalue attribute related to other classes.
	 */
	public synchronized IterationExpression getRecurrence() {
		return this.recurrence;
	}	
	
	/**
	 * setRecurrence(IterationExpression <i>recurrence</i>); sets the value of the property in the UML metamodel.
	 * <p>Crossvalue attribute related to other classes.</p>
	 * @param <i>recurrence</i> Crossvalue attribute related to other classes.
	 */
	public synchronized void setRecurrence(IterationExpression recurrence) {
		this.recurrence = recurrence;
	}
	
	/**
	 * getTarget(); returns the current value of the property type in the UML metamodel.
	 * @return Crossvalue attribute related to other classes.
	 */
	public synchronized ObjectSetExpression getTarget() {
		return this.target;
	}	
	
	/**
	 * setTarget(ObjectSetExpression <i>target</i>); sets the value of the property in the UML metamodel.
	 * <p>Crossvalue attribute related to other classes.</p>
	 * @param <i>target</i> Crossvalue attribute related to other classes.
	 */
	public synchronized void setTarget(ObjectSetExpression target) {
		this.target = target;
	}
	
	/**
	 * getIsAsynchronous(); returns the current value of the property type in the UML metamodel.
	 * @return The logical value of the property.
	 */
	public synchronized boolean getIsAsynchronous() {
		return this.isAsynchronous;
	}	
	
	/**
	 * setIsAsynchronous(boolean <i>isAsynchronous</i>); sets the value of the property in the UML metamodel.
	 * @param <i>isAsynchronous</i> The logical value of the property.
	 */
	public synchronized void setIsAsynchronous(boolean isAsynchronous) {
		this.isAsynchronous = isAsynchronous;
	}
	
	/**
	 * getScript(); returns the current value of the property type in the UML metamodel.
	 * @return Crossvalue attribute related to other classes.
	 */
	public synchronized ActionExpression getScript() {
		return this.script;
	}	
	
	/**
	 * setScript(ActionExpression <i>script</i>); sets the value of the property in the UML metamodel.
	 * <p>Crossvalue attribute related to other classes.</p>
	 * @param <i>script</i> Crossvalue attribute related to other classes.
	 */
	public synchronized void setScript(ActionExpression script) {
		this.script = script;
	}
	
	/**
	 * getVisibility(); returns the current value of the property type in the UML metamodel.
	 * @return The visibility of the element.
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}	
	
	/**
	 * setVisibility(VisibilityKind <i>visibility</i>); sets the value of the property in the UML metamodel.
	 * @param <i>visibility</i> The visibility of the element.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	
	/**
	 * getIsSpecification(); returns the current value of the property type in the UML metamodel.
	 * @return The logical value of the property.
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}	
	
	/**
	 * setIsSpecification(boolean <i>isSpecification</i>); sets the value of the property in the UML metamodel.
	 * @param <i>isSpecification</i> The logical value of the property.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	
	/**
	 * getAlias(); returns the current value of the property type in the UML metamodel.
	 * @return The alias of the element.
	 */
	public synchronized java.lang.String getAlias() {
		return this.alias;
	}	
	
	/**
	 * setAlias(String <i>alias</i>); sets the value of the property in the UML metamodel.
	 * In UML the alias is a free format String.
	 * @param <i>alias</i> The alias of the element.
	 */
	public synchronized void setAlias(java.lang.String alias) {
		this.alias = alias;
	}
	
	/**
	 * getTaggedValueList(); returns the list of related TaggedValues. UML elements as values; if an
	 * element is modified the copy in the UML metamodel is changed also.
	 * @return the list of TaggedValues
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy, so changes made through it change this element
		// directly. A caller iterating it while other threads may call addTaggedValue or
		// removeTaggedValue should hold the lock on this element, the monitor those methods use.
		// Otherwise an ArrayList may throw ConcurrentModificationException during iteration.
		return taggedValueList;
	}
	
	/**
	 * setTaggedValueList(List<TaggedValue> <i>taggedValueList</i>); sets the related List&lt;TaggedValue&gt;.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>taggedValueList</i> new List&lt;TaggedValue&gt;.
	 */
	public synchronized void setTaggedValueList(
		List<TaggedValue> taggedValueList) {
		// The given list is stored as it is, not copied, and later add and remove calls go to that
		// same list. It must therefore be non-null and modifiable. An unmodifiable list makes
		// addTaggedValue and removeTaggedValue throw UnsupportedOperationException.
		this.taggedValueList = taggedValueList;
	}
	
	/**
	 * addTaggedValue(TaggedValue <i>taggedValue</i>); adds a TaggedValue to the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>taggedValue</i> entry to add
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// The default ArrayList accepts duplicates and null, so adding the same value twice keeps
		// two entries.
		this.taggedValueList.add(taggedValue);
	}		
	
	/**
	 * removeTaggedValue(TaggedValue <i>taggedValue</i>); removes a TaggedValue from the related list.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>taggedValue</i> entry to remove
	 */
	public synchronized void removeTaggedValue(
		TaggedValue taggedValue) {
		// Removes only the first entry equal to the argument, and an absent value leaves the list
		// unchanged. The argument is an object, so this calls remove(Object), never the
		// index-based remove(int).
		this.taggedValueList.remove(taggedValue);
	}
	
	/**
	 * getReferenceValueList(); returns the list of related TaggedValues. UML elements as values; if
	 * an element is modified the copy in the UML metamodel is changed also.
	 * @return the list of TaggedValues
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		// Backs getReferenceValueList. The field refreneValueList is separate from
		// taggedValueList, so a value added through addReferenceValue does not appear in
		// getTaggedValueList, and the reverse holds too.
		return refreneValueList;
	}
	
	/**
	 * setReferenceValueList(List<TaggedValue> <i>refreneValueList</i>); sets the related
	 * List&lt;TaggedValue&gt;. UML elements as values; if an element is modified the copy in the UML
	 * metamodel is changed also.
	 * @param <i>refreneValueList</i> new List&lt;TaggedValue&gt;.
	 */
	public synchronized void setReferenceValueList(
		List<TaggedValue> refreneValueList) {
		// Stored without copying, like the other list setters, so the caller's list and this
		// element share every later change.
		this.refreneValueList = refreneValueList;
	}
	
	/**
	 * addReferenceValue(TaggedValue <i>refrenceValue</i>); adds a TaggedValue to the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>refrenceValue</i> entry to add
	 */
	public synchronized void addReferenceValue(TaggedValue refrenceValue) {
		this.refreneValueList.add(refrenceValue);
	}		
	
	/**
	 * removeReferenceValue(TaggedValue <i>refrenceValue</i>); removes a TaggedValue from the related
	 * list. UML elements as values; if an element is modified the copy in the UML metamodel is
	 * changed also.
	 * @param <i>refrenceValue</i> entry to remove
	 */
	public synchronized void removeReferenceValue(
		TaggedValue refrenceValue) {
		this.refreneValueList.remove(refrenceValue);
	}
	
	/**
	 * getConstraintList(); returns the list of related Constraints. UML elements as values; if an
	 * element is modified the copy in the UML metamodel is changed also.
	 * @return the list of Constraints
	 */
	public synchronized List<Constraint> getConstraintList() {
		// Same contract as getTaggedValueList: the live list is returned. Constraints do not take
		// part in equals or hashCode, so adding one never changes equality or the hash.
		return constraintList;
	}
	
	/**
	 * setConstraintList(List<Constraint> <i>constraintList</i>); sets the related List&lt;Constraint&gt;.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>constraintList</i> new List&lt;Constraint&gt;.
	 */
	public synchronized void setConstraintList(
		List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	
	/**
	 * addConstraint(Constraint <i>constraint</i>); adds a Constraint to the related list. UML elements
	 * as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>constraint</i> entry to add
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}		
	
	/**
	 * removeConstraint(Constraint <i>constraint</i>); removes a Constraint from the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>constraint</i> entry to remove
	 */
	public synchronized void removeConstraint(
		Constraint constraint) {
		this.constraintList.remove(constraint);
	}
	
	/**
	 * getStereotypeList(); returns the list of related Stereotypes. UML elements as values; if an
	 * element is modified the copy in the UML metamodel is changed also.
	 * @return the list of Stereotypes
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}
	
	/**
	 * setStereotypeList(List<Stereotype> <i>stereotypeList</i>); sets the related List&lt;Stereotype&gt;.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>stereotypeList</i> new List&lt;Stereotype&gt;.
	 */
	public synchronized void setStereotypeList(
		List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	
	/**
	 * addStereotype(Stereotype <i>stereotype</i>); adds a Stereotype to the related list. UML elements
	 * as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>stereotype</i> entry to add
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}		
	
	/**
	 * removeStereotype(Stereotype <i>stereotype</i>); removes a Stereotype from the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>stereotype</i> entry to remove
	 */
	public synchronized void removeStereotype(
		Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}
	
	/**
	 * getTargetFlowList(); returns the list of related Flows. UML elements as values; if an element
	 * is modified the copy in the UML metamodel is changed also.
	 * @return the list of Flows
	 */
	public synchronized List<Flow> getTargetFlowList() {
		// Target flows and source flows are kept in two independent lists, and adding a flow to
		// one does not add it to the other.
		return targetFlowList;
	}
	
	/**
	 * setTargetFlowList(List<Flow> <i>targetFlowList</i>); sets the related List&lt;Flow&gt;. UML elements
	 * as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>targetFlowList</i> new List&lt;Flow&gt;.
	 */
	public synchronized void setTargetFlowList(
		List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
	/**
	 * addTargetFlow(Flow <i>targetFlow</i>); adds a Flow to the related list. UML elements as values;
	 * if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>targetFlow</i> entry to add
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}		
	
	/**
	 * removeTargetFlow(Flow <i>targetFlow</i>); removes a Flow from the related list. UML elements as
	 * values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>targetFlow</i> entry to remove
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}
	
	/**
	 * getSourceFlowList(); returns the list of related Flows. UML elements as values; if an element
	 * is modified the copy in the UML metamodel is changed also.
	 * @return the list of Flows
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}
	
	/**
	 * setSourceFlowList(List<Flow> <i>sourceFlowList</i>); sets the related List&lt;Flow&gt;. UML elements
	 * as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>sourceFlowList</i> new List&lt;Flow&gt;.
	 */
	public synchronized void setSourceFlowList(
		List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	
	/**
	 * addSourceFlow(Flow <i>sourceFlow</i>); adds a Flow to the related list. UML elements as values;
	 * if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>sourceFlow</i> entry to add
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}		
	
	/**
	 * removeSourceFlow(Flow <i>sourceFlow</i>); removes a Flow from the related list. UML elements as
	 * values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>sourceFlow</i> entry to remove
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}
	
	/**
	 * getSupplierDependencyList(); returns the list of related Dependencys. UML elements as values;
	 * if an element is modified the copy in the UML metamodel is changed also.
	 * @return the list of Dependencys
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		// Supplier and client dependencies are two separate lists. Nothing here keeps the supplier
		// or client side of a Dependency in step with these lists.
		return supplierDependencyList;
	}
	
	/**
	 * setSupplierDependencyList(List<Dependency> <i>supplierDependencyList</i>); sets the related
	 * List&lt;Dependency&gt;. UML elements as values; if an element is modified the copy in the UML
	 * metamodel is changed also.
	 * @param <i>supplierDependencyList</i> new List&lt;Dependency&gt;.
	 */
	public synchronized void setSupplierDependencyList(
		List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	
	/**
	 * addSupplierDependency(Dependency <i>supplierDependency</i>); adds a Dependency to the related
	 * list. UML elements as values; if an element is modified the copy in the UML metamodel is
	 * changed also.
	 * @param <i>supplierDependency</i> entry to add
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}		
	
	/**
	 * removeSupplierDependency(Dependency <i>supplierDependency</i>); removes a Dependency from the
	 * related list. UML elements as values; if an element is modified the copy in the UML metamodel
	 * is changed also.
	 * @param <i>supplierDependency</i> entry to remove
	 */
	public synchronized void removeSupplierDependency(
		Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}
	
	/**
	 * getClientDependencyList(); returns the list of related Dependencys. UML elements as values; if
	 * an element is modified the copy in the UML metamodel is changed also.
	 * @return the list of Dependencys
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}
	
	/**
	 * setClientDependencyList(List<Dependency> <i>clientDependencyList</i>); sets the related
	 * List&lt;Dependency&gt;. UML elements as values; if an element is modified the copy in the UML
	 * metamodel is changed also.
	 * @param <i>clientDependencyList</i> new List&lt;Dependency&gt;.
	 */
	public synchronized void setClientDependencyList(
		List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	
	/**
	 * addClientDependency(Dependency <i>clientDependency</i>); adds a Dependency to the related list.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>clientDependency</i> entry to add
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}		
	
	/**
	 * removeClientDependency(Dependency <i>clientDependency</i>); removes a Dependency from the
	 * related list. UML elements as values; if an element is modified the copy in the UML metamodel
	 * is changed also.
	 * @param <i>clientDependency</i> entry to remove
	 */
	public synchronized void removeClientDependency(
		Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}
	
	/**
	 * getContainerList(); returns the list of related Components. UML elements as values; if an
	 * element is modified the copy in the UML metamodel is changed also.
	 * @return the list of Components
	 */
	public synchronized List<Component> getContainerList() {
		// Live list, shared with callers like every association list in this class. Its contents
		// do not affect equals or hashCode.
		return containerList;
	}
	
	/**
	 * setContainerList(List<Component> <i>containerList</i>); sets the related List&lt;Component&gt;.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>containerList</i> new List&lt;Component&gt;.
	 */
	public synchronized void setContainerList(
		List<Component> containerList) {
		this.containerList = containerList;
	}
	
	/**
	 * addContainer(Component <i>container</i>); adds a Component to the related list. UML elements as
	 * values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>container</i> entry to add
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}		
	
	/**
	 * removeContainer(Component <i>container</i>); removes a Component from the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>container</i> entry to remove
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
	
	/**
	 * getCommentList(); returns the list of related Comments. UML elements as values; if an element
	 * is modified the copy in the UML metamodel is changed also.
	 * @return the list of Comments
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}
	
	/**
	 * setCommentList(List<Comment> <i>commentList</i>); sets the related List&lt;Comment&gt;. UML elements
	 * as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>commentList</i> new List&lt;Comment&gt;.
	 */
	public synchronized void setCommentList(
		List<Comment> commentList) {
		this.commentList = commentList;
	}
	
	/**
	 * addComment(Comment <i>comment</i>); adds a Comment to the related list. UML elements as values;
	 * if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>comment</i> entry to add
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}		
	
	/**
	 * removeComment(Comment <i>comment</i>); removes a Comment from the related list. UML elements as
	 * values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>comment</i> entry to remove
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}
	
	/**
	 * getPresentationList(); returns the list of related PresentationElements. UML elements as
	 * values; if an element is modified the copy in the UML metamodel is changed also.
	 * @return the list of PresentationElements
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}
	
	/**
	 * setPresentationList(List<PresentationElement> <i>presentationList</i>); sets the related
	 * List&lt;PresentationElement&gt;. UML elements as values; if an element is modified the copy in the
	 * UML metamodel is changed also.
	 * @param <i>presentationList</i> new List&lt;PresentationElement&gt;.
	 */
	public synchronized void setPresentationList(
		List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	
	/**
	 * addPresentation(PresentationElement <i>presentation</i>); adds a PresentationElement to the
	 * related list. UML elements as values; if an element is modified the copy in the UML metamodel
	 * is changed also.
	 * @param <i>presentation</i> entry to add
	 */
	public synchronized void addPresentation(
		PresentationElement presentation) {
		this.presentationList.add(presentation);
	}		
	
	/**
	 * removePresentation(PresentationElement <i>presentation</i>); removes a PresentationElement from
	 * the related list. UML elements as values; if an element is modified the copy in the UML
	 * metamodel is changed also.
	 * @param <i>presentation</i> entry to remove
	 */
	public synchronized void removePresentation(
		PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}
	
	/**
	 * getTemplate(); returns the current value of the property type in the UML metamodel.
	 * @return Crossvalue attribute related to other classes.
	 */
	public synchronized ModelElement getTemplate() {
		// Template is not compared in equals or mixed into hashCode, so two actions that differ
		// only in template compare equal.
		return this.template;
	}	
	
	/**
	 * setTemplate(ModelElement <i>template</i>); sets the value of the property in the UML metamodel.
	 * <p>Crossvalue attribute related to other classes.</p>
	 * @param <i>template</i> Crossvalue attribute related to other classes.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	
	/**
	 * getTemplateParameterList(); returns the list of related ModelElements. UML elements as values;
	 * if an element is modified the copy in the UML metamodel is changed also.
	 * @return the list of ModelElements
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		// Template parameters are held independently of the template reference. Setting or
		// clearing the template leaves this list as it is.
		return templateParameterList;
	}
	
	/**
	 * setTemplateParameterList(List<ModelElement> <i>templateParameterList</i>); sets the related
	 * List&lt;ModelElement&gt;. UML elements as values; if an element is modified the copy in the UML
	 * metamodel is changed also.
	 * @param <i>templateParameterList</i> new List&lt;ModelElement&gt;.
	 */
	public synchronized void setTemplateParameterList(
		List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	
	/**
	 * addTemplateParameter(ModelElement <i>templateParameter</i>); adds a ModelElement to the related
	 * list. UML elements as values; if an element is modified the copy in the UML metamodel is
	 * changed also.
	 * @param <i>templateParameter</i> entry to add
	 */
	public synchronized void addTemplateParameter(
		ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}		
	
	/**
	 * removeTemplateParameter(ModelElement <i>templateParameter</i>); removes a ModelElement from the
	 * related list. UML elements as values; if an element is modified the copy in the UML metamodel
	 * is changed also.
	 * @param <i>templateParameter</i> entry to remove
	 */
	public synchronized void removeTemplateParameter(
		ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
	
	/**
	 * getNamespace(); returns the current value of the property type in the UML metamodel.
	 * @return Crossvalue attribute related to other classes.
	 */
	public synchronized Namespace getNamespace() {
		// Namespace is not compared in equals or hashed, so moving an action to another namespace
		// keeps its equality and hash unchanged.
		return this.namespace;
	}	
	
	/**
	 * setNamespace(Namespace <i>namespace</i>); sets the value of the property in the UML metamodel.
	 * <p>Crossvalue attribute related to other classes.</p>
	 * @param <i>namespace</i> Crossvalue attribute related to other classes.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	
	/**
	 * getBehaviorList(); returns the list of related StateMachines. UML elements as values; if an
	 * element is modified the copy in the UML metamodel is changed also.
	 * @return the list of StateMachines
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	
	/**
	 * setBehaviorList(List<StateMachine> <i>behaviorList</i>); sets the related List&lt;StateMachine&gt;.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>behaviorList</i> new List&lt;StateMachine&gt;.
	 */
	public synchronized void setBehaviorList(
		List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	
	/**
	 * addBehavior(StateMachine <i>behavior</i>); adds a StateMachine to the related list. UML elements
	 * as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>behavior</i> entry to add
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}		
	
	/**
	 * removeBehavior(StateMachine <i>behavior</i>); removes a StateMachine from the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>behavior</i> entry to remove
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}
	
	/**
	 * getActualArgumentList(); returns the list of related Arguments. UML elements as values; if an
	 * element is modified the copy in the UML metamodel is changed also.
	 * @return the list of Arguments
	 */
	public synchronized List<Argument> getActualArgumentList() {
		// Live list of arguments. Order is the insertion order of addActualArgument, and
		// duplicates are kept.
		return actualArgumentList;
	}
	
	/**
	 * setActualArgumentList(List<Argument> <i>actualArgumentList</i>); sets the related List&lt;Argument&gt;.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>actualArgumentList</i> new List&lt;Argument&gt;.
	 */
	public synchronized void setActualArgumentList(
		List<Argument> actualArgumentList) {
		this.actualArgumentList = actualArgumentList;
	}
	
	/**
	 * addActualArgument(Argument <i>actualArgument</i>); adds a Argument to the related list. UML
	 * elements as values; if an element is modified the copy in the UML metamodel is changed also.
	 * @param <i>actualArgument</i> entry to add
	 */
	public synchronized void addActualArgument(Argument actualArgument) {
		this.actualArgumentList.add(actualArgument);
	}		
	
	/**
	 * removeActualArgument(Argument <i>actualArgument</i>); removes a Argument from the related list.
	 * UML elements as values; if an element is modified the copy in the UML metamodel is changed
	 * also.
	 * @param <i>actualArgument</i> entry to remove
	 */
	public synchronized void removeActualArgument(Argument actualArgument) {
		this.actualArgumentList.remove(actualArgument);
	}

	/**
	 * Compares the specified object with this DestroyAction for equality.
	 * @param obj the object to be compared with this DestroyAction instance.
	 * @return true if the given object represents a DestroyAction equivalent to this DestroyAction,
	 * false otherwise.
	 */
	public boolean equals(Object obj) {
		// The same instance is equal at once, before any getter takes a lock.
		if (this == obj) {
			return true;
		}
		// Any subclass of AbstractDestroyAction passes this check, so instances of two different
		// concrete subclasses with the same property values compare equal. A null argument fails
		// instanceof and returns false.
		if (!(obj instanceof AbstractDestroyAction)) {
			return false;
		}
		AbstractDestroyAction other = (AbstractDestroyAction)obj;
		// getClass() is the runtime class, which for this abstract class is always a subclass. Its
		// superclass is therefore never null or Object, and the inherited AbstractXmiObject
		// comparison always runs before the properties are checked.
		if (getClass().getSuperclass() != null 
				&& getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

		// Only the eight scalar properties are compared, and Objects.equals treats two nulls as
		// equal. Each getter takes the lock of its own object separately, so the values are read
		// one at a time, not as one snapshot of either object.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		if (!Objects.equals(getRecurrence(), other.getRecurrence())) {
			return false;
		}

		if (!Objects.equals(getTarget(), other.getTarget())) {
			return false;
		}

		// Primitive booleans are compared directly, with no null case to handle.
		if (getIsAsynchronous() != other.getIsAsynchronous()) {
			return false;
		}

		if (!Objects.equals(getScript(), other.getScript())) {
			return false;
		}

		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}

		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}

		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a hash code value for the this DestroyAction. This method is supported for the benefit
	 * of hash tables such as those provided by HashMap.
	 * @return a hash code value for this DestroyAction.
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Mixes in exactly the fields that equals compares, so equal instances get equal hashes. A
		// property added to equals must be added here as well. The int arithmetic wraps silently
		// on overflow, which does not matter for a hash.
		int result = 17;

		if (getClass().getSuperclass() != null 
				&& getClass().getSuperclass() != Object.class) {
			// This branch runs for every instance, for the same reason as in equals. The first
			// step gives 29 * 17 = 493 plus the inherited hash.
			result = 29 * result + super.hashCode();
		}

		// A null property is skipped rather than mixed in. This stays consistent with equals,
		// because two nulls compare equal there and both are skipped here.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}

		if (getRecurrence() != null) {
			result = 29 * result + getRecurrence().hashCode();
		}

		if (getTarget() != null) {
			result = 29 * result + getTarget().hashCode();
		}

		// Booleans add 1 or 0 after the multiply. For example, a running value of 10 becomes 290
		// when false and 291 when true.
		result = 29 * result + (getIsAsynchronous() ? 1 : 0);

		if (getScript() != null) {
			result = 29 * result + getScript().hashCode();
		}

		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}

		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}

	/**
	 * A DestroyAction represents a String representation for this DestroyAction.
	 * @return A String representation of this DestroyAction.
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reads the fields directly, without the lock the getters take. Template, namespace and
		// all lists are left out. 64 is only the starting capacity, and the builder grows as
		// needed.
		StringBuilder sb = new StringBuilder(64);
		sb.append("DestroyAction[");
		// String concatenation prints a null property as "null".
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("recurrence: " + recurrence);
		sb.append(", ");
		sb.append("target: " + target);
		sb.append(", ");
		sb.append("isAsynchronous: " + isAsynchronous);
		sb.append(", ");
		sb.append("script: " + script);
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
