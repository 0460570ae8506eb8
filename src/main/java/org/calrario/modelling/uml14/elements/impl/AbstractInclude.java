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
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Holds the model element properties of an include together with its addition and base use cases.
 * Every accessor synchronizes on the instance, but list getters hand out the stored list itself.
 */
public abstract class AbstractInclude extends AbstractXmiObject implements Include, Serializable {
	/**
	 * Kept fixed so serialized instances still match this class; an incompatible change to the
	 * serialized fields needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	private String name;

	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	/**
	 * Every list starts empty, so add and remove work until a setter replaces the list; a null
	 * passed to a setter makes later add and remove calls on that list throw NullPointerException.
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

	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private UseCase addition = null;

	private UseCase base = null;

	/**
	 * Leaves every single-valued reference null and isSpecification false; the lists start empty.
	 */
	public AbstractInclude() {
		super();
	}

	public AbstractInclude(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace,
			UseCase addition, UseCase base) {
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		// No argument is checked, so addition and base may be null.
		this.addition = addition;
		this.base = base;
	}

	/**
	 * Unlike the constructor above, template and namespace stay null here; the superclass
	 * constructor still runs implicitly.
	 */
	public AbstractInclude(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			UseCase addition, UseCase base) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.addition = addition;
		this.base = base;
	}

	/**
	 * Returns the name.
	 * 
	 * @return Returns the name.
	 */
	public synchronized String getName() {
		return this.name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the visibility.
	 * 
	 * @return Returns the visibility.
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * @param visibility
	 *            The visibility to set.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Returns the isSpecification.
	 * 
	 * @return Returns the isSpecification.
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * @param isSpecification
	 *            The isSpecification to set.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Returns the alias.
	 * 
	 * @return Returns the alias.
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * @param alias
	 *            The alias to set.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the taggedValueList.
	 * 
	 * @return Returns the taggedValueList.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list, not a copy; changes made through it bypass this object's lock.
		// The same holds for every list getter below.
		return this.taggedValueList;
	}

	/**
	 * @param taggedValueList
	 *            The taggedValueList to set.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Keeps the caller's list rather than copying it, so later changes on either side are seen
		// by both. The same holds for every list setter below.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Method to addTaggedValue
	 * 
	 * @param taggedValue
	 *            the taggedValue to be added
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so the same tagged value can be added twice and
		// then appears twice. The same holds for every add method below.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Method to removeTaggedValue
	 * 
	 * @param taggedValue
	 *            the taggedValue to get removed
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument and does nothing if none matches.
		// The same holds for every remove method below.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Returns the referenceValueList.
	 * 
	 * @return Returns the referenceValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * @param referenceValueList
	 *            The referenceValueList to set.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Method to addReferenceValue
	 * 
	 * @param referenceValue
	 *            the referenceValue to be added
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Method to removeReferenceValue
	 * 
	 * @param referenceValue
	 *            the referenceValue to get removed
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Returns the constraintList.
	 * 
	 * @return Returns the constraintList.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * @param constraintList
	 *            The constraintList to set.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Method to addConstraint
	 * 
	 * @param constraint
	 *            the constraint to be added
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Method to removeConstraint
	 * 
	 * @param constraint
	 *            the constraint to get removed
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * Returns the stereotypeList.
	 * 
	 * @return Returns the stereotypeList.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * @param stereotypeList
	 *            The stereotypeList to set.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Method to addStereotype
	 * 
	 * @param stereotype
	 *            the stereotype to be added
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Method to removeStereotype
	 * 
	 * @param stereotype
	 *            the stereotype to get removed
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Returns the targetFlowList.
	 * 
	 * @return Returns the targetFlowList.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * @param targetFlowList
	 *            The targetFlowList to set.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Method to addTargetFlow
	 * 
	 * @param targetFlow
	 *            the targetFlow to be added
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Method to removeTargetFlow
	 * 
	 * @param targetFlow
	 *            the targetFlow to get removed
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Returns the sourceFlowList.
	 * 
	 * @return Returns the sourceFlowList.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * @param sourceFlowList
	 *            The sourceFlowList to set.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Method to addSourceFlow
	 * 
	 * @param sourceFlow
	 *            the sourceFlow to be added
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Method to removeSourceFlow
	 * 
	 * @param sourceFlow
	 *            the sourceFlow to get removed
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Returns the supplierDependencyList.
	 * 
	 * @return Returns the supplierDependencyList.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList
	 *            The supplierDependencyList to set.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Method to addSupplierDependency
	 * 
	 * @param supplierDependency
	 *            the supplierDependency to be added
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Method to removeSupplierDependency
	 * 
	 * @param supplierDependency
	 *            the supplierDependency to get removed
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Returns the clientDependencyList.
	 * 
	 * @return Returns the clientDependencyList.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * @param clientDependencyList
	 *            The clientDependencyList to set.
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Method to addClientDependency
	 * 
	 * @param clientDependency
	 *            the clientDependency to be added
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Method to removeClientDependency
	 * 
	 * @param clientDependency
	 *            the clientDependency to get removed
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Returns the containerList.
	 * 
	 * @return Returns the containerList.
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * @param containerList
	 *            The containerList to set.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Method to addContainer
	 * 
	 * @param container
	 *            the container to be added
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Method to removeContainer
	 * 
	 * @param container
	 *            the container to get removed
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * Returns the commentList.
	 * 
	 * @return Returns the commentList.
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * @param commentList
	 *            The commentList to set.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Method to addComment
	 * 
	 * @param comment
	 *            the comment to be added
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Method to removeComment
	 * 
	 * @param comment
	 *            the comment to get removed
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Returns the presentationList.
	 * 
	 * @return Returns the presentationList.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * @param presentationList
	 *            The presentationList to set.
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Method to addPresentation
	 * 
	 * @param presentation
	 *            the presentation to be added
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Method to removePresentation
	 * 
	 * @param presentation
	 *            the presentation to get removed
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Returns the template.
	 * 
	 * @return Returns the template.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * @param template
	 *            The template to set.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Returns the templateParameterList.
	 * 
	 * @return Returns the templateParameterList.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * @param templateParameterList
	 *            The templateParameterList to set.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Method to addTemplateParameter
	 * 
	 * @param templateParameter
	 *            the templateParameter to be added
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Method to removeTemplateParameter
	 * 
	 * @param templateParameter
	 *            the templateParameter to get removed
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Returns the namespace.
	 * 
	 * @return Returns the namespace.
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * @param namespace
	 *            The namespace to set.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Returns the behaviorList.
	 * 
	 * @return Returns the behaviorList.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * @param behaviorList
	 *            The behaviorList to set.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Method to addBehavior
	 * 
	 * @param behavior
	 *            the behavior to be added
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Method to removeBehavior
	 * 
	 * @param behavior
	 *            the behavior to get removed
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Returns the addition.
	 * 
	 * @return Returns the addition.
	 */
	public synchronized UseCase getAddition() {
		return this.addition;
	}

	/**
	 * @param addition
	 *            The addition to set.
	 */
	public synchronized void setAddition(UseCase addition) {
		this.addition = addition;
	}

	/**
	 * Returns the base.
	 * 
	 * @return Returns the base.
	 */
	public synchronized UseCase getBase() {
		return this.base;
	}

	/**
	 * @param base
	 *            The base to set.
	 */
	public synchronized void setBase(UseCase base) {
		this.base = base;
	}

	/**
	 * Method to compare two objects.
	 * 
	 * @param obj
	 *            the object to compare with
	 * @return true if the given obj is equals and false otherwise
	 */
	public boolean equals(Object obj) {
		// Neither equals nor hashCode is synchronized; each getter takes the lock on its own, so
		// the four fields are not read as one snapshot while another thread writes.
		if (this == obj) {
			return true;
		}
		// The check is instanceof rather than a class comparison, so instances of two different
		// AbstractInclude subclasses can compare equal.
		if (!(obj instanceof AbstractInclude)) {
			return false;
		}
		AbstractInclude other = (AbstractInclude) obj;
		// The runtime class is always a concrete subclass of this abstract class, so its
		// superclass is never Object and AbstractXmiObject.equals is always consulted as well.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Only name, visibility, isSpecification and alias decide equality here; the lists,
		// template, namespace, addition and base play no part, so two includes between different
		// use cases compare equal when these four fields match and the inherited check passes.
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
	 * Method to provide a hashCode for this object
	 * 
	 * @return the hashCode computed for this object
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// This must hash exactly the fields equals compares; a field added to one needs adding to
		// the other, or equal objects could get different hashes.
		int result = 17;
		// Same always-true condition as in equals, so the inherited hash is always mixed in first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field adds no step instead of a fixed value, which still agrees with equals since
		// Objects.equals treats two nulls as equal. Example with inherited hash h, name,
		// visibility and alias null and isSpecification true: 29 * 17 = 493, plus h, times 29
		// gives 14297 + 29h, plus 1 gives 14298 + 29h; int overflow wraps silently.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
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
	 * @return a String containing the fields and their values
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reads the fields directly without taking the lock; null fields print as "null" and the
		// prefix is "Include[" whatever the subclass. Example: name "a", visibility null,
		// isSpecification false, alias null gives Include[name: a, visibility: null,
		// isSpecification: false, alias: null].
		StringBuilder sb = new StringBuilder(64);
		sb.append("Include[");
		sb.append("name: " + name);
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
