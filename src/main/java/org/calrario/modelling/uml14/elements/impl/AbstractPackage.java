/*
 * Holds the state of a UML 1.4 package model element as plain in-memory data: seven scalar
 * attributes, a single template reference, an owning namespace reference and a set of lists of
 * related model elements, each list starting empty. Every accessor is synchronized on the
 * instance. Each list has a get, set, add and remove method: get hands out the stored list itself
 * and set swaps in the caller's list. Equality and hashing use the inherited XMI object state plus
 * the seven scalar attributes; none of the lists, nor the template or namespace, take part.
 * toString prints the same seven attributes.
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
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <p/>
 * This class represents the uml metamodel package element.
 * 
 */
public abstract class AbstractPackage extends  AbstractXmiObject implements org.calrario.modelling.uml14.elements.Package, Serializable {

  /* serial version uid */
  private final static long serialVersionUID = 1L;
  
  /** the name of this package */
  private String name;

  /**
   * If true, then neither the Package nor any of its parents
   * is contained in any other Package.
   */
  private boolean isRoot;

  /**
   * The leaf flag of this Package.
   */
  private boolean isLeaf;

  /**
   * A Package is abstract if it has no instances of itself or more to the point
   * if all of its instances must be instances of one of its specializations.
   */
  private boolean isAbstract;

  /**
   * The visibility used when the Package is owned by a Namespace.
   */
  private VisibilityKind visibility;

  /**
   * If true, this Package is a specification of one or more actual
   * Packages.
   */
  private boolean isSpecification;

  /**
   * The alias of this Package.
   */
  private String alias;
  
  /**
   * Starts as an empty ArrayList, as every list field here does, so add and remove work on a fresh
   * instance whichever constructor ran. No constructor takes list contents. Because the class is
   * Serializable, each list is written out with its elements, so those elements must be
   * serializable too.
   */
  private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

  /**
   * Also holds TaggedValue objects, but it is a list separate from taggedValueList. The
   * reference-value accessors read and write only this one, so an entry added here never appears
   * in getTaggedValueList.
   */
  private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

  /**
   * Associated constraints
   */
  private List<Constraint> constraintList = new ArrayList<Constraint>();

  /**
   * Associated stereotypes
   */
  private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

  /**
   * Flows are kept in two independent lists, target and source. Adding a Flow to one leaves the
   * other untouched, and nothing here ties a Flow's own ends to either list.
   */
  private List<Flow> targetFlowList = new ArrayList<Flow>();

  /**
   * Changed only through addSourceFlow and removeSourceFlow, or replaced wholesale by
   * setSourceFlowList.
   */
  private List<Flow> sourceFlowList = new ArrayList<Flow>();

  /**
   * Supplier and client dependencies are likewise two separate lists with separate accessors. The
   * same Dependency can sit in both if a caller adds it to both.
   */
  private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

  /**
   * The client-side counterpart of supplierDependencyList, kept and changed on its own.
   */
  private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

  /**
   * Holds Component instances and is managed through addContainer and removeContainer.
   */
  private List<Component> containerList = new ArrayList<Component>();

  /**
   * Comment objects linked to this package. toString prints none of them.
   */
  private List<Comment> commentList = new ArrayList<Comment>();

  /**
   * Like every list here, it is left out of equals and hashCode, so changing it never alters the
   * package's hash.
   */
  private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

  /**
   * The element that is used as a template for this Package.
   */
  private ModelElement template = null;

  /**
   * Kept apart from the single template reference: setTemplate neither fills nor clears this list.
   */
  private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

  /**
   * The Namespace that owns the ModelElement.
   */
  private Namespace namespace = null;

  /**
   * The StateMachines describing the behavior of this Package.
   */
  private  List<StateMachine> behaviorList = new ArrayList<StateMachine>();

  /**
   * The Generalizations owned by this GeneralizableElement.
   */
  private List<Generalization> generalizationList = new ArrayList<Generalization>();

  /**
   * The Specializations of this GeneralizableElement.
   */
  private List<Generalization> specializationList = new ArrayList<Generalization>();

  /**
   * addOwnedElement only appends here and does not set the added element's namespace back to this
   * package. Callers keep both sides in step themselves.
   */
  private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();

  /**
   * Imported elements form a list separate from the owned ones, so one element may appear in both.
   */
  private List<ModelElement> importedElementList = new ArrayList<ModelElement>();

  /**
   * Create a new uninitialized element
   */
  public AbstractPackage() {}
  
  /**
   * Create a new element with initialization.
   * 
   * @param name
   * @param isRoot
   * @param isLeaf
   * @param isAbstract
   * @param visibility
   * @param isSpecification
   * @param alias
   * @param template
   * @param namespace
   */
  public AbstractPackage(
        String name, 
        boolean isRoot,
        boolean isLeaf,
        boolean isAbstract,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace
    ) {
    // Stores every argument as given, with no null or consistency checks. For example, isRoot true
    // together with a non-null namespace is accepted.
    this.name = name;
    this.isRoot = isRoot;
    this.isLeaf = isLeaf;
    this.isAbstract = isAbstract;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
    // template and namespace are the two references this constructor sets beyond the
    // seven-argument one.
    this.template = template;
    this.namespace = namespace;
  }
  
  /**
   * Create a new element with initialization.
   * 
   * @param name
   * @param isRoot
   * @param isLeaf
   * @param isAbstract
   * @param visibility
   * @param isSpecification
   * @param alias
   */
  public AbstractPackage(
        String name, 
        boolean isRoot, 
        boolean isLeaf,
        boolean isAbstract,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias
    ) {
    // Same as the nine-argument constructor minus template and namespace, which stay null until
    // setTemplate or setNamespace is called.
    this.name = name;
    this.isRoot = isRoot;
    this.isLeaf = isLeaf;
    this.isAbstract = isAbstract;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
  }
  
  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getName()
   */
  public synchronized String getName() {
    // Synchronized on this instance like every accessor here, so a read never interleaves with
    // another thread's synchronized write on the same package.
    return this.name;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setName(java.lang.String)
   */
  public synchronized void setName(String name) {
    // The name takes part in equals and hashCode. Renaming a package while it is held as a key in
    // a hash-based set or map leaves it filed under its old hash.
    this.name = name;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getIsRoot()
   */
  public synchronized boolean getIsRoot() {
    // One of four boolean flags that equals compares and hashCode folds in as 1 or 0.
    return this.isRoot;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setIsRoot(boolean)
   */
  public synchronized void setIsRoot(boolean isRoot) {
    // Nothing here checks this flag against namespace; the two can be set independently.
    this.isRoot = isRoot;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getIsLeaf()
   */
  public synchronized boolean getIsLeaf() {
    return this.isLeaf;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setIsLeaf(boolean)
   */
  public synchronized void setIsLeaf(boolean isLeaf) {
    // No check ties isLeaf to the specialization list; the flag and the list are changed
    // separately.
    this.isLeaf = isLeaf;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getIsAbstract()
   */
  public synchronized boolean getIsAbstract() {
    return this.isAbstract;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setIsAbstract(boolean)
   */
  public synchronized void setIsAbstract(boolean isAbstract) {
    // Independent of the other flags; any combination of the four booleans is stored as given.
    this.isAbstract = isAbstract;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getVisibility()
   */
  public synchronized VisibilityKind getVisibility() {
    return this.visibility;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setVisibility(org.calrario.modelling.uml14.types.VisibilityKind)
   */
  public synchronized void setVisibility(VisibilityKind visibility) {
    // Null is accepted. equals then compares the value with Objects.equals, and hashCode skips it.
    this.visibility = visibility;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getIsSpecification()
   */
  public synchronized boolean getIsSpecification() {
    return this.isSpecification;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setIsSpecification(boolean)
   */
  public synchronized void setIsSpecification(boolean isSpecification) {
    // Takes part in equality and hashing like the other three flags.
    this.isSpecification = isSpecification;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getAlias()
   */
  public synchronized String getAlias() {
    return this.alias;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setAlias(java.lang.String)
   */
  public synchronized void setAlias(String alias) {
    // alias is compared and hashed like name, so the same rule about hash keys applies when
    // changing it.
    this.alias = alias;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getTaggedValueList()
   */
  public synchronized List<TaggedValue> getTaggedValueList() {
    // Returns the stored list itself, not a copy. A caller that adds to it changes this package,
    // and the lock covers only this call, not later use of the returned list.
    return taggedValueList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setTaggedValueList(java.util.List)
   */
  public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
    // Replaces the list reference with the caller's list, which is then shared with the caller.
    // After passing null, later addTaggedValue and removeTaggedValue calls throw
    // NullPointerException.
    this.taggedValueList = taggedValueList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue)
   */
  public synchronized void addTaggedValue(TaggedValue taggedValue) {
    // ArrayList.add appends without checking, so adding the same TaggedValue twice keeps two
    // entries. A null element is accepted as well.
    this.taggedValueList.add(taggedValue);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue)
   */
  public synchronized void removeTaggedValue(TaggedValue taggedValue) {
    // Removes only the first entry equal to the argument by its equals method. If none matches,
    // the list is unchanged and no error is raised. After adding one value twice, a single remove
    // leaves one copy.
    this.taggedValueList.remove(taggedValue);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getReferenceValueList()
   */
  public synchronized List<TaggedValue> getReferenceValueList() {
    // The same live-list rule as getTaggedValueList applies to reference values.
    return referenceValueList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setReferenceValueList(java.util.List)
   */
  public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
    this.referenceValueList = referenceValueList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue)
   */
  public synchronized void addReferenceValue(TaggedValue referenceValue) {
    // Appends to the reference-value list only; taggedValueList is not touched.
    this.referenceValueList.add(referenceValue);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue)
   */
  public synchronized void removeReferenceValue(TaggedValue referenceValue) {
    this.referenceValueList.remove(referenceValue);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getConstraintList()
   */
  public synchronized List<Constraint> getConstraintList() {
    return constraintList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setConstraintList(java.util.List)
   */
  public synchronized void setConstraintList(List<Constraint> constraintList) {
    // As with every list setter here, the passed list is stored, not copied.
    this.constraintList = constraintList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addConstraint(org.calrario.modelling.uml14.elements.Constraint)
   */
  public synchronized void addConstraint(Constraint constraint) {
    // Duplicates are kept; the list does not enforce uniqueness of constraints.
    this.constraintList.add(constraint);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeConstraint(org.calrario.modelling.uml14.elements.Constraint)
   */
  public synchronized void removeConstraint(Constraint constraint) {
    this.constraintList.remove(constraint);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getStereotypeList()
   */
  public synchronized List<Stereotype> getStereotypeList() {
    return stereotypeList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setStereotypeList(java.util.List)
   */
  public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
    this.stereotypeList = stereotypeList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addStereotype(org.calrario.modelling.uml14.elements.Stereotype)
   */
  public synchronized void addStereotype(Stereotype stereotype) {
    // Order of stereotypes follows the order of addStereotype calls, since ArrayList appends at
    // the end.
    this.stereotypeList.add(stereotype);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeStereotype(org.calrario.modelling.uml14.elements.Stereotype)
   */
  public synchronized void removeStereotype(Stereotype stereotype) {
    // Removes the first equal stereotype only; later duplicates remain.
    this.stereotypeList.remove(stereotype);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getTargetFlowList()
   */
  public synchronized List<Flow> getTargetFlowList() {
    // Returns the live target-flow list; edits through it bypass addTargetFlow.
    return targetFlowList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setTargetFlowList(java.util.List)
   */
  public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
    this.targetFlowList = targetFlowList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addTargetFlow(org.calrario.modelling.uml14.elements.Flow)
   */
  public synchronized void addTargetFlow(Flow targetFlow) {
    this.targetFlowList.add(targetFlow);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeTargetFlow(org.calrario.modelling.uml14.elements.Flow)
   */
  public synchronized void removeTargetFlow(Flow targetFlow) {
    this.targetFlowList.remove(targetFlow);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getSourceFlowList()
   */
  public synchronized List<Flow> getSourceFlowList() {
    return sourceFlowList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setSourceFlowList(java.util.List)
   */
  public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
    this.sourceFlowList = sourceFlowList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addSourceFlow(org.calrario.modelling.uml14.elements.Flow)
   */
  public synchronized void addSourceFlow(Flow sourceFlow) {
    // Touches only the source list, even if the same Flow is also registered as a target.
    this.sourceFlowList.add(sourceFlow);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeSourceFlow(org.calrario.modelling.uml14.elements.Flow)
   */
  public synchronized void removeSourceFlow(Flow sourceFlow) {
    this.sourceFlowList.remove(sourceFlow);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getSupplierDependencyList()
   */
  public synchronized List<Dependency> getSupplierDependencyList() {
    return supplierDependencyList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setSupplierDependencyList(java.util.List)
   */
  public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
    this.supplierDependencyList = supplierDependencyList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addSupplierDependency(org.calrario.modelling.uml14.elements.Dependency)
   */
  public synchronized void addSupplierDependency(Dependency supplierDependency) {
    // Appends to the supplier side only; the client list is unaffected.
    this.supplierDependencyList.add(supplierDependency);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeSupplierDependency(org.calrario.modelling.uml14.elements.Dependency)
   */
  public synchronized void removeSupplierDependency(Dependency supplierDependency) {
    this.supplierDependencyList.remove(supplierDependency);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getClientDependencyList()
   */
  public synchronized List<Dependency> getClientDependencyList() {
    return clientDependencyList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setClientDependencyList(java.util.List)
   */
  public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
    this.clientDependencyList = clientDependencyList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addClientDependency(org.calrario.modelling.uml14.elements.Dependency)
   */
  public synchronized void addClientDependency(Dependency clientDependency) {
    // Adding a dependency here does not record this package anywhere on the Dependency itself.
    this.clientDependencyList.add(clientDependency);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeClientDependency(org.calrario.modelling.uml14.elements.Dependency)
   */
  public synchronized void removeClientDependency(Dependency clientDependency) {
    this.clientDependencyList.remove(clientDependency);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getContainerList()
   */
  public synchronized List<Component> getContainerList() {
    // Returns the stored Component list, so changes by the caller are seen by this package.
    return containerList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setContainerList(java.util.List)
   */
  public synchronized void setContainerList(List<Component> containerList) {
    this.containerList = containerList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addContainer(org.calrario.modelling.uml14.elements.Component)
   */
  public synchronized void addContainer(Component container) {
    // Appends the Component as given, including null or a repeat.
    this.containerList.add(container);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeContainer(org.calrario.modelling.uml14.elements.Component)
   */
  public synchronized void removeContainer(Component container) { 
    this.containerList.remove(container);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getCommentList()
   */
  public synchronized List<Comment> getCommentList() {
    return commentList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setCommentList(java.util.List)
   */
  public synchronized void setCommentList(List<Comment> commentList) {
    this.commentList = commentList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addComment(org.calrario.modelling.uml14.elements.Comment)
   */
  public synchronized void addComment(Comment comment) {
    this.commentList.add(comment);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeComment(org.calrario.modelling.uml14.elements.Comment)
   */
  public synchronized void removeComment(Comment comment) {
    // Uses the Comment's equals to find the entry to drop; a non-matching argument changes
    // nothing.
    this.commentList.remove(comment);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getPresentationList()
   */
  public synchronized List<PresentationElement> getPresentationList() {
    return presentationList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setPresentationList(java.util.List)
   */
  public synchronized void setPresentationList(List<PresentationElement> presentationList) {
    this.presentationList = presentationList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addPresentation(org.calrario.modelling.uml14.elements.PresentationElement)
   */
  public synchronized void addPresentation(PresentationElement presentation) {
    // Presentation entries never affect equality, so adding one leaves hashCode unchanged.
    this.presentationList.add(presentation);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removePresentation(org.calrario.modelling.uml14.elements.PresentationElement)
   */
  public synchronized void removePresentation(PresentationElement presentation) {
    this.presentationList.remove(presentation);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getTemplate()
   */
  public synchronized ModelElement getTemplate() {
    // The template is a single reference, not a list, and it is not part of equals, hashCode or
    // toString.
    return template;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setTemplate(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void setTemplate(ModelElement template) {
    // Only this field changes; templateParameterList keeps its contents.
    this.template = template;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getTemplateParameterList()
   */
  public synchronized List<ModelElement> getTemplateParameterList() {
    return templateParameterList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setTemplateParameterList(java.util.List)
   */
  public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
    this.templateParameterList = templateParameterList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void addTemplateParameter(ModelElement templateParameter) {
    // Parameters are held in insertion order, which is the only ordering this class gives them.
    this.templateParameterList.add(templateParameter);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void removeTemplateParameter(ModelElement templateParameter) {
    this.templateParameterList.remove(templateParameter);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getNamespace()
   */
  public synchronized Namespace getNamespace() {
    // Null unless set by the nine-argument constructor or by setNamespace.
    return namespace;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setNamespace(org.calrario.modelling.uml14.elements.Namespace)
   */
  public synchronized void setNamespace(Namespace namespace) {
    // Only this field changes; the namespace's own element lists are not updated to include this
    // package.
    this.namespace = namespace;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getBehaviorList()
   */
  public synchronized List<StateMachine> getBehaviorList() {
    return behaviorList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setBehaviorList(java.util.List)
   */
  public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
    // Replaces the behavior list reference; the previous list object is no longer referenced by
    // this package.
    this.behaviorList = behaviorList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addBehavior(org.calrario.modelling.uml14.elements.StateMachine)
   */
  public synchronized void addBehavior(StateMachine behavior) {
    // Appends the StateMachine without any check on whether it already describes another element.
    this.behaviorList.add(behavior);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeBehavior(org.calrario.modelling.uml14.elements.StateMachine)
   */
  public synchronized void removeBehavior(StateMachine behavior) {
    this.behaviorList.remove(behavior);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getGeneralizationList()
   */
  public synchronized List<Generalization> getGeneralizationList() {
    // Generalizations and specializations are two independent lists. Adding a Generalization here
    // does not place it in any other package's specialization list.
    return generalizationList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setGeneralizationList(java.util.List)
   */
  public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
    this.generalizationList = generalizationList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addGeneralization(org.calrario.modelling.uml14.elements.Generalization)
   */
  public synchronized void addGeneralization(Generalization generalization) {
    this.generalizationList.add(generalization);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeGeneralization(org.calrario.modelling.uml14.elements.Generalization)
   */
  public synchronized void removeGeneralization(Generalization generalization) {
    this.generalizationList.remove(generalization);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getSpecializationList()
   */
  public synchronized List<Generalization> getSpecializationList() {
    return specializationList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setSpecializationList(java.util.List)
   */
  public synchronized void setSpecializationList(List<Generalization> specializationList) {
    this.specializationList = specializationList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addSpecialization(org.calrario.modelling.uml14.elements.Generalization)
   */
  public synchronized void addSpecialization(Generalization specialization) {
    // Only this list changes; isLeaf is not updated when a specialization is added.
    this.specializationList.add(specialization);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeSpecialization(org.calrario.modelling.uml14.elements.Generalization)
   */
  public synchronized void removeSpecialization(Generalization specialization) {
    this.specializationList.remove(specialization);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getOwnedElementList()
   */
  public synchronized List<ModelElement> getOwnedElementList() {
    // Returns the live owned-element list, the same object held in the field.
    return ownedElementList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setOwnedElementList(java.util.List)
   */
  public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
    this.ownedElementList = ownedElementList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addOwnedElement(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void addOwnedElement(ModelElement ownedElement) {
    // No check stops an element from being owned here while also imported or owned by another
    // package.
    this.ownedElementList.add(ownedElement);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeOwnedElement(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void removeOwnedElement(ModelElement ownedElement) {
    this.ownedElementList.remove(ownedElement);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#getImportedElementList()
   */
  public synchronized List<ModelElement> getImportedElementList() {
    return importedElementList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#setImportedElementList(java.util.List)
   */
  public synchronized void setImportedElementList(List<ModelElement> importedElementList) {
    this.importedElementList = importedElementList;
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#addImportedElement(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void addImportedElement(ModelElement importedElement) {
    // Appends to the imported list only; ownedElementList is unaffected.
    this.importedElementList.add(importedElement);
  }

  /* (non-Javadoc)
   * @see org.calrario.modelling.uml14.elements.Package#removeImportedElement(org.calrario.modelling.uml14.elements.ModelElement)
   */
  public synchronized void removeImportedElement(ModelElement importedElement) {
    // Removes the first equal element from the imported list; the owned list keeps any copy it
    // holds.
    this.importedElementList.remove(importedElement);
  }

  /**
   * @see Object#equals(Object)
   * 
   * @param obj
   * @return
   */
  public boolean equals(Object obj) {
    // trivial case
    if(this==obj) return true;
    // other objekt is not of the same type
    else if(!(obj instanceof AbstractPackage)) return false;

    // The cast cannot fail after the instanceof check. instanceof accepts any subclass, so
    // packages of two different concrete subclasses pass this point and can compare equal if every
    // checked value matches.
    AbstractPackage test = (AbstractPackage)obj;
    // test the attributes of the super types
    if(getClass().getSuperclass()!=null && getClass().getSuperclass()!=Object.class) {
      // getClass() is the runtime class. Because AbstractPackage is abstract, that class's
      // superclass is at least AbstractPackage and never Object, so this branch runs for every
      // instance and the inherited XMI object equality is always checked first.
      if(!super.equals(test)) return false;
    }
    //test attributes
    if(!Objects.equals(getName(), test.getName())) return false;
    // Each flag is compared directly; a difference in any one of them makes the packages unequal.
    if(getIsRoot() != test.getIsRoot()) return false;
    if(getIsLeaf() != test.getIsLeaf()) return false;
    if(getIsAbstract() != test.getIsAbstract()) return false;
    // Objects.equals treats two null visibilities as equal and a null against a non-null value as
    // unequal.
    if(!Objects.equals(getVisibility(), test.getVisibility())) return false;
    if(getIsSpecification() != test.getIsSpecification()) return false;
    // alias is the last value compared. Lists, template and namespace are never compared, so
    // packages with different contents but equal attributes are equal.
    if(!Objects.equals(getAlias(), test.getAlias())) return false;

    // equal
    return true;
  }
  
  /**
   * @see Object#hashCode()
   */
  public int hashCode() {
    // Starts from the seed 17. Each included value is then folded in as result = 29 * result +
    // value, and int overflow wraps silently.
    int result = 17;
    
    // include the hash code of the super types
    if(getClass().getSuperclass()!=null && getClass().getSuperclass()!=Object.class) {
      // As in equals, this branch runs for every instance. With inherited hash s, result becomes
      // 29 * 17 + s = 493 + s.
      result = 29 * result + super.hashCode();
    }
    // A null name skips this step entirely rather than adding 0. This stays consistent with
    // equals, because equal packages are either both null or both non-null in name.
    if(getName()!=null) {
      result = 29 * result + getName().hashCode();
    }
    // Each flag always adds a step of 1 or 0, whatever its value.
    result = 29 * result + (getIsRoot()?1:0);
    result = 29 * result + (getIsLeaf()?1:0);
    result = 29 * result + (getIsAbstract()?1:0);
    // A null visibility is skipped in the same way as a null name.
    if(getVisibility()!=null) {
      result = 29 * result + getVisibility().hashCode();
    }
    // Example: with name, visibility and alias null and all four flags false, only the four flag
    // steps run, each just multiplying by 29. The result is (493 + s) * 29^4 = (493 + s) * 707281,
    // wrapped to int.
    result = 29 * result + (getIsSpecification()?1:0);
    if(getAlias()!=null) {
      result = 29 * result + getAlias().hashCode();
    }
    // Only the inherited hash and the seven attributes feed the result, the same values equals
    // compares.
    return result;
  }

  /**
   * @see Object#toString()
   */
  public String toString() {
    // Reads the fields directly instead of through the synchronized getters, so the instance lock
    // is not taken here. The builder starts at 64 characters and grows as needed.
    StringBuilder sb = new StringBuilder(64);
    sb.append("Package[");
    // String concatenation prints a null field as the text null, as in name: null.
    sb.append("name: " + this.name);
    sb.append(", ");
    sb.append("isRoot: " + this.isRoot);
    sb.append(", ");
    sb.append("isLeaf: " + this.isLeaf);
    sb.append(", ");
    sb.append("isAbstract: " + this.isAbstract);
    sb.append(", ");
    // visibility is printed through its own toString, or as null.
    sb.append("visibility: " + this.visibility);
    sb.append(", ");
    sb.append("isSpecification: " + this.isSpecification);
    sb.append(", ");
    sb.append("alias: " + this.alias);
    // The result reads like Package[name: Orders, isRoot: false, isLeaf: false, isAbstract: false,
    // visibility: ..., isSpecification: false, alias: null]. No list contents, template or
    // namespace are printed.
    sb.append("]");
    return sb.toString();
  }  
}
