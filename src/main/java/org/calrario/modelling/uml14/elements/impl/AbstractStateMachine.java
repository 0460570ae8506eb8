/*
 * Models a UML 1.4 state machine element as a mutable holder with four scalar attributes, single
 * references to a template, namespace, top state and context, and fourteen association lists. Each
 * list is reached through the same get, set, add and remove pattern. The constructors fill only
 * scalars and references, and the field initializers supply the empty lists before any constructor
 * body runs. No method checks its argument or derives one field from another. Comparison and
 * hashing first defer to AbstractXmiObject and then fold in the scalar attributes, and toString
 * prints those same scalars.
 */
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
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base for state machine model elements. Every accessor is synchronized on this instance.
 * Only name, visibility, isSpecification and alias take part in equality and hashing; the lists
 * and the references do not.
 */
public abstract class AbstractStateMachine extends AbstractXmiObject implements StateMachine, Serializable {
	/**
	 * Fixed at 1 so the serialized form keeps its identity rather than relying on the default
	 * identifier the JVM computes from the class structure.
	 */
	private static final long serialVersionUID=1L;
	private String name;
	private VisibilityKind visibility;
	/**
	 * A primitive, so it is false rather than null when the no-argument constructor is used.
	 */
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts empty. Getters hand out the live list, so changes a caller makes to it show
	 * up here. Setters keep the given list, and the add and remove methods then work on that list.
	 */
	private List<TaggedValue> taggedValueList=new ArrayList<TaggedValue>();
	/**
	 * Holds TaggedValue objects like taggedValueList but is a separate list. Adding to one never
	 * changes the other.
	 */
	private List<TaggedValue> referenceValueList=new ArrayList<TaggedValue>();
	private List<Constraint> constraintList=new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList=new ArrayList<Stereotype>();
	/**
	 * Target and source flows are kept in two independent lists. A flow added to one does not
	 * appear in the other.
	 */
	private List<Flow> targetFlowList=new ArrayList<Flow>();
	private List<Flow> sourceFlowList=new ArrayList<Flow>();
	private List<Dependency> supplierDependencyList=new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList=new ArrayList<Dependency>();
	private List<Component> containerList=new ArrayList<Component>();
	private List<Comment> commentList=new ArrayList<Comment>();
	private List<PresentationElement> presentationList=new ArrayList<PresentationElement>();
	/**
	 * Stays null unless the eight-argument constructor or setTemplate stores a value. It is a
	 * single reference, unlike templateParameterList.
	 */
	private ModelElement template=null;
	private List<ModelElement> templateParameterList=new ArrayList<ModelElement>();
	private Namespace namespace=null;
	private List<StateMachine> behaviorList=new ArrayList<StateMachine>();
	/**
	 * Keeps transitions in the order they were added, because addTransitions appends at the end.
	 */
	private List<Transition> transitionsList=new ArrayList<Transition>();
	/**
	 * Set by both argument constructors and null after the no-argument one. Nothing requires it to
	 * be non-null before getTop is called.
	 */
	private State top=null;
	private ModelElement context=null;

 	/**
 	 * Name, visibility and alias stay null here. All lists start empty.
 	 */
 	public AbstractStateMachine() {
 		// Only initializes the superclass. The field initializers then give every list an empty
 		// ArrayList, so add and remove work on a fresh instance straight away.
 		super();
	}
	/**
	 * Stores every argument as given, null included. The lists are not parameters here and start
	 * empty, as with the other constructors.
	 */
	public AbstractStateMachine(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, State top, ModelElement context) {
		this.name=name;
		this.visibility=visibility;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.template=template;
		this.namespace=namespace;
		this.top=top;
		this.context=context;
	}
	/**
	 * Template, namespace and context stay null with this constructor.
	 */
	public AbstractStateMachine(String name, VisibilityKind visibility, boolean isSpecification, String alias, State top) {
		this.name=name;
		this.visibility=visibility;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.top=top;
	}

	@Override
	public synchronized String getName() {
		return name;
	}

	@Override
	public synchronized void setName(String name) {
		this.name=name;
	}

	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility=visibility;
	}

	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification=isSpecification;
	}

	@Override
	public synchronized String getAlias() {
		return alias;
	}

	@Override
	public synchronized void setAlias(String alias) {
		this.alias=alias;
	}

	/**
	 * The lock covers only the field read. Anything done with the returned list afterwards is not
	 * guarded by this instance's lock.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// If null is stored here, later calls to addTaggedValue or removeTaggedValue throw
		// NullPointerException. The same holds for every other list setter.
		this.taggedValueList=taggedValueList;
	}

	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are allowed, because ArrayList adds without checking.
		this.taggedValueList.add(taggedValue);
	}

	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element equal to the argument. An absent
		// element leaves the list unchanged.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * The same live-list and null rules as for the tagged value list apply to this getter and its
	 * setter.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList=referenceValueList;
	}

	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList=constraintList;
	}

	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList=stereotypeList;
	}

	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList=targetFlowList;
	}

	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList=sourceFlowList;
	}

	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList=supplierDependencyList;
	}

	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList=clientDependencyList;
	}

	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList=containerList;
	}

	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList=commentList;
	}

	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList=presentationList;
	}

	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Returns the stored reference, which may be null. Unlike the list getters, there is no add or
	 * remove for it, only replacement through setTemplate.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template=template;
	}

	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList=templateParameterList;
	}

	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace=namespace;
	}

	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList=behaviorList;
	}

	/**
	 * Nothing stops a machine from being added to its own behavior list. Because equals and
	 * hashCode never read the lists, such a cycle does not make them recurse.
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	@Override
	public synchronized List<Transition> getTransitionsList() {
		return transitionsList;
	}

	@Override
	public synchronized void setTransitionsList(List<Transition> transitionsList) {
		this.transitionsList=transitionsList;
	}

	@Override
	public synchronized void addTransitions(Transition transitions) {
		this.transitionsList.add(transitions);
	}

	@Override
	public synchronized void removeTransitions(Transition transitions) {
		this.transitionsList.remove(transitions);
	}

	@Override
	public synchronized State getTop() {
		return top;
	}

	@Override
	public synchronized void setTop(State top) {
		// Replaces the reference without touching transitionsList, so transitions added earlier
		// stay in place after the top state changes.
		this.top=top;
	}

	@Override
	public synchronized ModelElement getContext() {
		return context;
	}

	@Override
	public synchronized void setContext(ModelElement context) {
		this.context=context;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check returns early, so an instance compared with itself skips the getter
		// calls and the lock acquisitions.
		if (this==obj) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without throwing. A match on
		// any subclass passes this test, not only the exact class.
		if (!(obj instanceof AbstractStateMachine)) {
			return false;
		}
		// Each getter on this instance and on other takes that object's lock only for the single
		// read. No lock is held across the whole comparison, so a concurrent setter can change a
		// field between two reads.
		AbstractStateMachine other=(AbstractStateMachine) obj;
		// This class is abstract, so getClass() is always a subclass. Its superclass is therefore
		// never Object, and super.equals is always consulted.
		if (getClass().getSuperclass()!=null&&!getClass().getSuperclass().equals(Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Name, visibility and alias are compared through equals on this instance's value.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		// Objects.equals treats two nulls as equal and a null paired with a non-null as unequal,
		// which matches hashCode skipping null fields.
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// Any change to the fields compared here must be matched in hashCode, or equal objects
		// could hash differently.
		if (getIsSpecification()!=other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each step computes result = 29 * result + part. For example, with a super hash of 0,
		// null name and visibility, isSpecification true and null alias: 17*29+0 = 493, then
		// 493*29+1 = 14298.
		int result=17;
		// As in equals, this branch always runs for concrete subclasses, so the AbstractXmiObject
		// hash is always mixed in.
		if (getClass().getSuperclass()!=null&&!getClass().getSuperclass().equals(Object.class)) {
			// Both equal objects reach this branch, so AbstractXmiObject.equals and hashCode must
			// agree with each other for the overall contract to hold.
			result=29*result+super.hashCode();
		}
		// A null name adds no step at all instead of adding 0. For example, with a super hash of
		// 0, name "a" whose hash is 97, null visibility and alias, and isSpecification false:
		// 17*29+0 = 493, then 493*29+97 = 14394, then 14394*29+0 = 417426.
		if (getName()!=null) {
			result=29*result+getName().hashCode();
		}
		if (getVisibility()!=null) {
			result=29*result+getVisibility().hashCode();
		}
		// The boolean is folded in as 1 or 0.
		result=29*result+(getIsSpecification()?1:0);
		if (getAlias()!=null) {
			result=29*result+getAlias().hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		// The starting capacity of 64 is only a hint. The builder grows if the name or alias is
		// longer.
		StringBuilder sb=new StringBuilder(64);
		sb.append("StateMachine[");
		// Reads the fields directly rather than through the synchronized getters, so these reads
		// do not take this instance's lock. Null values print as "null".
		sb.append("name: "+name);
		sb.append(", ");
		sb.append("visibility: "+visibility);
		sb.append(", ");
		sb.append("isSpecification: "+isSpecification);
		sb.append(", ");
		sb.append("alias: "+alias);
		// References and association lists are left out, so two machines that differ only in their
		// lists print the same text.
		sb.append("]");
		return sb.toString();
	}

}
