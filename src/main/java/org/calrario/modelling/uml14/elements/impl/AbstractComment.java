/*
 * Holds the state of a UML 1.4 comment element: five plain attributes (name, body, visibility,
 * specification flag, alias), single links to a template and a namespace, and fifteen association
 * lists. Every getter, setter, adder and remover is synchronized on the instance, but the list
 * getters hand out the stored list itself, so changes made through it bypass that lock. The add
 * and remove methods act on whichever list is currently stored, so after a list setter they change
 * the caller's list. Equality and hash code use only the five plain attributes plus the superclass
 * result. Associations, template and namespace play no part in them.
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
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractComment implementation.
 * 
 */
public abstract class AbstractComment extends AbstractXmiObject implements Comment,
	Serializable {

  /**
   * Fixed serial version, so serialized forms stay readable as long as the field layout is
   * unchanged.
   */
  private static final long serialVersionUID = 1L;
  private String name;
  private String body;
  private VisibilityKind visibility;
  private boolean isSpecification;
  private String alias;
  /**
   * Each list starts as an empty ArrayList so add and remove work at once; if a setter later
   * stores null, the matching add or remove throws NullPointerException.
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
   * Template and namespace start as null and stay so unless the seven-argument constructor or a
   * setter supplies them.
   */
  private ModelElement template = null;
  private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
  private Namespace namespace = null;
  private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
  private List<ModelElement> annotatedElementList = new ArrayList<ModelElement>();

  /**
   * Constructor for AbstractComment.
   */
  public AbstractComment() {
	// Leaves the strings and visibility null and isSpecification false, the Java field defaults.
	super();
  }

  /**
   * Constructor for AbstractComment.
   * 
   * @param name
   * @param body
   * @param visibility
   * @param isSpecification
   * @param alias
   * @param template
   * @param namespace
   */
  public AbstractComment(String name, String body,
	  VisibilityKind visibility, boolean isSpecification, String alias,
	  ModelElement template, Namespace namespace) {
	// Sets every plain attribute and both single links; the association lists keep their empty
	// initial values.
	super();
	this.name = name;
	this.body = body;
	this.visibility = visibility;
	this.isSpecification = isSpecification;
	this.alias = alias;
	this.template = template;
	this.namespace = namespace;
  }

  /**
   * Constructor for AbstractComment.
   * 
   * @param name
   * @param body
   * @param visibility
   * @param isSpecification
   * @param alias
   */
  public AbstractComment(String name, String body,
	  VisibilityKind visibility, boolean isSpecification, String alias) {
	// Same as the seven-argument form, except that template and namespace stay null.
	super();
	this.name = name;
	this.body = body;
	this.visibility = visibility;
	this.isSpecification = isSpecification;
	this.alias = alias;
  }

  public synchronized String getName() {
	return name;
  }

  public synchronized void setName(String name) {
	this.name = name;
  }

  public synchronized String getBody() {
	return body;
  }

  public synchronized void setBody(String body) {
	this.body = body;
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
   * Returns the stored list, not a copy, so edits through it show up here and are not guarded by
   * this object's lock.
   */
  public synchronized List<TaggedValue> getTaggedValueList() {
	return taggedValueList;
  }

  public synchronized void setTaggedValueList(
	  List<TaggedValue> taggedValueList) {
	// Stores the given reference as is; the caller and this object then share one list, and later
	// addTaggedValue calls change the caller's list.
	this.taggedValueList = taggedValueList;
  }

  public synchronized void addTaggedValue(TaggedValue taggedValue) {
	// ArrayList accepts duplicates and null, so adding the same value twice stores it twice.
	taggedValueList.add(taggedValue);
  }

  public synchronized void removeTaggedValue(TaggedValue taggedValue) {
	// Removes only the first element equal to the argument; if none matches, the list is left
	// unchanged.
	taggedValueList.remove(taggedValue);
  }

  public synchronized List<TaggedValue> getReferenceValueList() {
	return referenceValueList;
  }

  public synchronized void setReferenceValueList(
	  List<TaggedValue> referenceValueList) {
	// Like the other list setters, this shares the caller's list rather than copying it.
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

  public synchronized void setSupplierDependencyList(
	  List<Dependency> supplierDependencyList) {
	this.supplierDependencyList = supplierDependencyList;
  }

  public synchronized void addSupplierDependency(
	  Dependency supplierDependency) {
	supplierDependencyList.add(supplierDependency);
  }

  public synchronized void removeSupplierDependency(
	  Dependency supplierDependency) {
	supplierDependencyList.remove(supplierDependency);
  }

  public synchronized List<Dependency> getClientDependencyList() {
	return clientDependencyList;
  }

  public synchronized void setClientDependencyList(
	  List<Dependency> clientDependencyList) {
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

  public synchronized void setPresentationList(
	  List<PresentationElement> presentationList) {
	this.presentationList = presentationList;
  }

  public synchronized void addPresentation(PresentationElement presentation) {
	presentationList.add(presentation);
  }

  public synchronized void removePresentation(PresentationElement presentation) {
	presentationList.remove(presentation);
  }

  /**
   * A single reference, not a list; it is left out of equals, hashCode and toString.
   */
  public synchronized ModelElement getTemplate() {
	return template;
  }

  public synchronized void setTemplate(ModelElement template) {
	this.template = template;
  }

  public synchronized List<ModelElement> getTemplateParameterList() {
	return templateParameterList;
  }

  public synchronized void setTemplateParameterList(
	  List<ModelElement> templateParameterList) {
	this.templateParameterList = templateParameterList;
  }

  public synchronized void addTemplateParameter(
	  ModelElement templateParameter) {
	templateParameterList.add(templateParameter);
  }

  public synchronized void removeTemplateParameter(
	  ModelElement templateParameter) {
	templateParameterList.remove(templateParameter);
  }

  /**
   * The owning namespace is not kept in sync with any list on the namespace side; only this field
   * changes.
   */
  public synchronized Namespace getNamespace() {
	return namespace;
  }

  public synchronized void setNamespace(Namespace namespace) {
	this.namespace = namespace;
  }

  public synchronized List<StateMachine> getBehaviorList() {
	return behaviorList;
  }

  public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
	this.behaviorList = behaviorList;
  }

  public synchronized void addBehavior(StateMachine behavior) {
	behaviorList.add(behavior);
  }

  public synchronized void removeBehavior(StateMachine behavior) {
	behaviorList.remove(behavior);
  }

  public synchronized List<ModelElement> getAnnotatedElementList() {
	return annotatedElementList;
  }

  public synchronized void setAnnotatedElementList(
	  List<ModelElement> annotatedElementList) {
	this.annotatedElementList = annotatedElementList;
  }

  public synchronized void addAnnotatedElement(
	  ModelElement annotatedElement) {
	// The annotated elements are stored in insertion order, with duplicates allowed, like every
	// other association list here.
	annotatedElementList.add(annotatedElement);
  }

  public synchronized void removeAnnotatedElement(
	  ModelElement annotatedElement) {
	annotatedElementList.remove(annotatedElement);
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
	// The identity shortcut skips all attribute comparisons when both references are the same
	// object.
	if (this == obj) {
	  return true;
	}
	// Null fails this test and yields false; any two subclass instances can compare equal if their
	// attributes match, even when their concrete classes differ.
	if (!(obj instanceof AbstractComment)) {
	  return false;
	}
	AbstractComment other = (AbstractComment) obj;
	// This class is abstract, so the runtime class always has a superclass other than Object and
	// AbstractXmiObject.equals is always consulted first.
	if ((getClass().getSuperclass() != null)
		&& (getClass().getSuperclass() != Object.class)
		&& (super.equals(other) == false)) {
	  return false;
	}
	// Objects.equals counts two null names as equal and a null against a non-null as unequal.
	if (Objects.equals(getName(), other.getName()) == false) {
	  return false;
	}
	if (Objects.equals(getBody(), other.getBody()) == false) {
	  return false;
	}
	if (Objects.equals(getVisibility(), other.getVisibility()) == false) {
	  return false;
	}
	// The primitive flag is compared directly, since it cannot be null.
	if (getIsSpecification() != other.getIsSpecification()) {
	  return false;
	}
	if (Objects.equals(getAlias(), other.getAlias()) == false) {
	  return false;
	}
	// Reaching here means all five plain attributes match; list contents, template and namespace
	// are never compared.
	return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
	// Seed 17 and multiplier 29 mix the same fields that equals compares, so equal objects get
	// equal hashes if the superclass keeps its own equals and hashCode consistent.
	int result = 17;
	// The same always-true superclass test as in equals mixes AbstractXmiObject.hashCode into the
	// result.
	if ((getClass().getSuperclass() != null)
		&& (getClass().getSuperclass() != Object.class)) {
	  result = 29 * result + super.hashCode();
	}
	// A null field is skipped rather than multiplied in. With superclass hash h, all fields null
	// and the flag false, the result is 29 * (29 * 17 + h) + 0 = 14297 + 29h.
	if (getName() != null) {
	  result = 29 * result + getName().hashCode();
	}
	if (getBody() != null) {
	  result = 29 * result + getBody().hashCode();
	}
	if (getVisibility() != null) {
	  result = 29 * result + getVisibility().hashCode();
	}
	// The flag always contributes a step: the result is multiplied by 29, then 1 is added for true
	// or 0 for false.
	result = 29 * result + (getIsSpecification() ? 1 : 0);
	if (getAlias() != null) {
	  result = 29 * result + getAlias().hashCode();
	}
	// The arithmetic is plain int, so large values wrap around silently, which is harmless for
	// hashing.
	return result;
  }

  public String toString() {
	// 64 is only the starting capacity; the builder grows when a long body pushes the text past
	// it.
	StringBuilder sb = new StringBuilder(64);
	sb.append("Comment[");
	// Reads the fields directly rather than through the synchronized getters, and string
	// concatenation prints null as "null". An example output is Comment[name: n, body: b,
	// visibility: null, isSpecification: false, alias: null].
	sb.append("name: " + name);
	sb.append(", ");
	sb.append("body: " + body);
	sb.append(", ");
	sb.append("visibility: " + visibility);
	sb.append(", ");
	sb.append("isSpecification: " + isSpecification);
	sb.append(", ");
	// Only the plain attributes are printed, so the associations never appear in the output.
	sb.append("alias: " + alias);
	sb.append("]");
	return sb.toString();
  }
}
