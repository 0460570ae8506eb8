/*
 * Holds an extension point's attributes and association lists as a mutable, serializable object
 * whose accessors all lock on the instance. The scalar attributes are plain fields: name,
 * location, visibility, specification flag and alias. Each multi-valued association is a list that
 * starts empty and is changed through matching get, set, add and remove methods. Equality and
 * hashing consult the superclass and then only the five scalar attributes, so instances with
 * different lists, template or namespace still compare equal when those attributes match.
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
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.LocationReference;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Every accessor below is synchronized on this instance, but getters hand out the stored list
 * objects themselves, so changes made through a returned list happen outside that lock and show up
 * directly in this object's state.
 */
public abstract class AbstractExtensionPoint extends AbstractXmiObject
	implements ExtensionPoint, Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private LocationReference location;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list field is initialised here rather than in the constructors, so all three
	 * constructors start with empty, non-null lists and add methods work at once; a later setter
	 * call with null would make the matching add or remove throw NullPointerException.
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
	 * Single-valued references that only the seven-argument constructor or the setters fill in;
	 * otherwise they stay null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	/**
	 * Leaves every scalar attribute at its default: null references and false for the
	 * specification flag.
	 */
	public AbstractExtensionPoint() {
		super();
	}
	/**
	 * Unlike the five-argument form, also sets template and namespace; the superclass no-argument
	 * constructor still runs implicitly before these assignments.
	 */
	public AbstractExtensionPoint(String name, LocationReference location,
                                  VisibilityKind visibility, boolean isSpecification,
                                  String alias, ModelElement template, Namespace namespace) {
		this.name = name;
		this.location = location;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}
	/**
	 * Leaves template and namespace null; callers needing them must use the setters or the
	 * seven-argument constructor.
	 */
	public AbstractExtensionPoint(String name, LocationReference location,
                                  VisibilityKind visibility, boolean isSpecification,
                                  String alias) {
		super();
		this.name = name;
		this.location = location;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	/**
	 * Getters and setters for the scalar attributes only read or write the field under the
	 * instance lock, with no validation, so null and empty values are stored as given.
	 */
	@Override
	public synchronized String getName() {
		return name;
	}
	@Override
	public synchronized void setName(String value) {
		this.name = value;
	}
	@Override
	public synchronized LocationReference getLocation() {
		return location;
	}
	@Override
	public synchronized void setLocation(LocationReference value) {
		this.location = value;
	}
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}
	@Override
	public synchronized void setVisibility(VisibilityKind value) {
		this.visibility = value;
	}
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}
	@Override
	public synchronized void setIsSpecification(boolean value) {
		this.isSpecification = value;
	}
	@Override
	public synchronized String getAlias() {
		return alias;
	}
	@Override
	public synchronized void setAlias(String value) {
		this.alias = value;
	}
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}
	/**
	 * Stores the caller's list itself with no copy, so the caller keeps a handle that can change
	 * this object's tagged values later; every other list setter here behaves the same way.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}
	/**
	 * Appends without checking for duplicates or null, so the same value can appear more than
	 * once; all add methods here work alike.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}
	/**
	 * Removes only the first element equal to the argument by its equals method and does nothing
	 * when none matches, so a value added twice needs two removals; the same holds for every
	 * remove method here.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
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
		this.constraintList = constraintList;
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
		this.stereotypeList = stereotypeList;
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
		this.targetFlowList = targetFlowList;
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
		this.sourceFlowList = sourceFlowList;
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
	public synchronized void setSupplierDependencyList(
			List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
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
		this.clientDependencyList = clientDependencyList;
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
		this.containerList = containerList;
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
		this.commentList = commentList;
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
		this.presentationList = presentationList;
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
	 * The template is a single element, separate from the template parameter list; neither takes
	 * part in equals or hashCode.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}
	@Override
	public synchronized void setTemplateParameterList(
			List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
	/**
	 * Namespace is set only through the constructor or here, and this setter adds nothing to the
	 * namespace object itself.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}
	@Override
	public boolean equals(Object obj) {
		// check reference equality
		if (this == obj) {
			return true;
		}
		// check type
		if (!(obj instanceof AbstractExtensionPoint)) {
			// The instanceof test accepts any subclass, so instances of two different concrete
			// subclasses can be equal when the compared attributes match.
			return false;
		}
		// safe typecast
		AbstractExtensionPoint other = (AbstractExtensionPoint) obj;
		// test superclasses
		if (getClass().getSuperclass() != null) {
			if (getClass().getSuperclass() != java.lang.Object.class) {
				if (!super.equals(other)) {
					return false;
				}
			}
		}
		// Objects.equals treats two nulls as equal, so an unset name matches another unset name;
		// the location, visibility and alias checks follow the same rule.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getLocation(), other.getLocation())) {
			return false;
		}
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// The primitive flag is compared with != directly, since it cannot be null.
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		// Lists, template and namespace are not compared, so equal instances may differ in any of
		// them.
		return true;
	}
	/**
	 * Mirrors equals by mixing in the superclass hash and the same five attributes, so objects
	 * equal under equals get equal hash codes as long as the superclass hash agrees with its
	 * equals.
	 */
	@Override
	public int hashCode() {
		// step 1
		int result = 17;
		// step 2.1 superclass.hashCode()
		if (getClass().getSuperclass() != null) {
			if (getClass().getSuperclass() != java.lang.Object.class) {
				// Each step multiplies the running value by 29 and adds one field's hash; overflow
				// simply wraps, as Java int arithmetic does.
				result = 29 * result + super.hashCode();
			}
			
		}
		// step 2.2 test for null
		if (getName() != null) {
			// A null field is skipped entirely rather than adding zero after the multiply, so it
			// leaves result unchanged; for example, with a superclass hash of 0, all references
			// null and the flag true, the result is 29 × (29 × 17 + 0) + 1 = 14298.
			result = 29 * result + getName().hashCode();
		}
		if (getLocation() != null) {
			result = 29 * result + getLocation().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// step 2.3 primitive type (true = 1 / false = 0)
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}
	@Override
	public String toString() {
		// Reads the fields directly instead of through the synchronized getters, so it takes no
		// lock; the 64-character starting capacity grows as needed for longer values.
		StringBuilder sb = new StringBuilder(64);
		sb.append("ExtensionPoint[");
		// String concatenation prints a null reference as the text null, and location and
		// visibility appear through their own toString.
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("location: " + this.location);
		sb.append(", ");
		sb.append("visibility: " + this.visibility);
		sb.append(", ");
		sb.append("isSpecification: " + this.isSpecification);
		sb.append(", ");
		sb.append("alias: " + this.alias);
		// Only the five scalar attributes appear; lists and references are left out of the text.
		sb.append("]");
		return sb.toString();
	}
}
