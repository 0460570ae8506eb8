/*
 * Holds the attributes and linked-element lists of a UML 1.4 relationship as a mutable,
 * serializable bean, with every getter, setter, add and remove method synchronized on the
 * instance. The constructors and setters set the scalar fields. Each list starts empty and is
 * either changed in place through its add and remove methods or replaced whole through its setter.
 * equals and hashCode compare only name, visibility, isSpecification and alias, plus the
 * superclass result. toString prints the same four fields.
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
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractRelationship extends AbstractXmiObject implements Relationship, Serializable {
	/**
	 * Fixed serial version; changing it makes streams written with the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every collection field is created empty at declaration, before any constructor body runs, so
	 * all three constructors start with non-null lists; only the setters can later swap them out,
	 * including for null.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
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
	 * Optional single references; both the no-argument and the four-argument constructors leave
	 * them null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	
	/**
	 * Leaves name, visibility and alias null and isSpecification false, with all lists empty.
	 */
	public AbstractRelationship() {
	}
	
	public AbstractRelationship(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}
	
	/**
	 * Same as the six-argument form except that template and namespace stay null.
	 */
	public AbstractRelationship(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	
	/**
	 * Every accessor locks on this instance, so a value written through a setter in one thread is
	 * visible to the next synchronized read in another.
	 */
	public synchronized String getName() {
		return name;
	}


	public synchronized void setName(String name) {
		this.name = name;
	}


	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}


	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}


	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}


	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}


	public synchronized String getAlias() {
		return alias;
	}


	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}


	/**
	 * Returns the stored list itself, not a copy; changes made through it alter this object but
	 * happen outside its lock. Every list getter below works the same way.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}


	/**
	 * Stores the reference as given without copying; a null here makes the later add and remove
	 * calls for this list throw NullPointerException. Every list setter below works the same way.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}
	
	/**
	 * The default ArrayList accepts duplicates and null entries, so adding the same tagged value
	 * twice stores it twice.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		taggedValueList.add(taggedValue);
	}
	
	/**
	 * Removes only the first element that is equal by its equals method, and does nothing when
	 * none matches.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueList.remove(taggedValue);
	}
	
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}


	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}
	
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}
	
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}


	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}
	
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}
	
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}


	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}
	
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}
	
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}


	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}
	
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}
	
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}


	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}
	
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}
	
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}


	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}
	
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}
	
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}


	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}
	
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}
	
	public synchronized List<Component> getContainerList() {
		return containerList;
	}


	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}
	
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}
	
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}


	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}
	
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}
	
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}


	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}
	
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}
	
	public synchronized ModelElement getTemplate() {
		return template;
	}


	/**
	 * Only the reference is stored; this method does not touch templateParameterList or the
	 * template itself.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}


	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}
	
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}
	
	public synchronized Namespace getNamespace() {
		return namespace;
	}


	/**
	 * Only the field is set; nothing here registers this element with the given namespace.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}


	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	
	/**
	 * Appends to whatever list is current, including one installed through setBehaviorList.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}
	
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}
	
	/**
	 * Uses instanceof rather than an exact class check, so instances of two different concrete
	 * subclasses can be equal when the four fields and the superclass check agree. Lists, template
	 * and namespace take no part. Each field is read through its synchronized getter, so locks are
	 * taken per call, not across the whole comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (! (obj instanceof AbstractRelationship))
			return false;
		final AbstractRelationship other = (AbstractRelationship)obj;
	
		// This class is abstract, so any instance's runtime class is a subclass whose superclass
		// is never Object; the branch therefore always asks AbstractXmiObject's equals first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass()!=Object.class) {
			if (! super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two nulls as equal, so two relationships with no name pass this
		// check.
		if (!Objects.equals(getName(), other.getName())) {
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
	 * Folds in the same values as equals, so equal objects get equal hashes. A null field is
	 * skipped rather than folded in as zero. With super hash h, name "a" (hash 97), null
	 * visibility, isSpecification true and null alias: 29*17+h = 493+h, then 29*(493+h)+97 =
	 * 14394+29h, then 29*(14394+29h)+1 = 417427+841h. Overflow wraps silently in int arithmetic.
	 */
	@Override
	public int hashCode() {
		int result = 17;
					
		if (getClass().getSuperclass() != null && getClass().getSuperclass()!=Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// The boolean is always folded in, as 1 for true and 0 for false, unlike the nullable
		// fields.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}
	
	/**
	 * Reads the fields directly, without taking the lock, and leaves out every list. A
	 * default-constructed instance prints "Relationship[name: null, visibility: null,
	 * isSpecification: false, alias: null]". The 64 is only the builder's starting capacity, which
	 * grows for longer names.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("Relationship[");
		sb.append("name: "+name);
		sb.append(", ");
		sb.append("visibility: "+visibility);
		sb.append(", ");
		sb.append("isSpecification: "+isSpecification);
		sb.append(", ");
		sb.append("alias: "+alias);
		sb.append("]");
		return sb.toString();
	}
}
