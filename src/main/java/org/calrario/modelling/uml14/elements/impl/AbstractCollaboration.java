/*
 * Holds the state of a UML 1.4 Collaboration: seven scalar attributes (name, root, leaf and
 * abstract flags, visibility, specification flag, alias), single references such as template,
 * namespace and the represented operation or classifier, and one ArrayList for each many-valued
 * association. Every getter and setter is synchronized on the instance. Each list-valued
 * association has get, set, add and remove, and add and remove act on whatever list the setter
 * last installed. Subclasses choose a constructor to fill the scalar fields, and the lists always
 * start empty. equals and hashCode use only the seven scalar attributes plus the inherited
 * comparison, and toString uses the seven attributes alone; all three leave every association out.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * An abstract base implementation of a Collaboration for the UML 1.4 CORE Metamodel.
 */
public abstract class AbstractCollaboration extends AbstractXmiObject implements Collaboration, Serializable {
	/**
	 * Java serialization checks this value when an object is read back, so changing it makes data
	 * written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** Attributes **/
	/* From abstract class ModelElement */
	private String name;
	/**
	 * The primitive flags stay false under the no-argument constructor; both argument constructors
	 * set all four booleans explicitly.
	 */
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	/**
	 * This is a reference type, so it stays null unless a constructor or setVisibility supplies
	 * one; equals and hashCode both accept that null.
	 */
	private VisibilityKind visibility;
	
	/* From interface Entity */
	private boolean isSpecification;
	/**
	 * A null alias is allowed: equals treats two null aliases as equal and hashCode skips it.
	 */
	private String alias;

	/** Associations **/
	/* From Abstract class ModelElement */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Field initializers run before any constructor body, so every object, whichever constructor
	 * built it, starts with its own empty ArrayList for each association. Default serialization
	 * writes these lists with their elements, so the elements must be serializable too.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	private List<Constraint> constraintList =  new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	private List<Flow> targetFlowList =  new ArrayList<Flow>();
	private List<Flow> sourceFlowList =  new ArrayList<Flow>();
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
	private List<Component> containerList = new ArrayList<Component>();
	private List<Comment> commentList = new ArrayList<Comment>();
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
	/**
	 * This is a single reference, not a list; among the constructors only the second assigns it.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/* From Abstract class Namespace */
	private Namespace namespace = null; // Namespace can also be a ModelElement
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/* From relationship Generalization */
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	/**
	 * This list is kept apart from generalizationList, and nothing here links the two, so adding a
	 * Generalization to one adds it neither to the other nor to the Generalization object.
	 */
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	
	/* From relationship ElementOwnership */
	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();
	/* From relationship CollaborationConstraint */
	private List<ModelElement> constrainingElementList = new ArrayList<ModelElement>();
	
	private List<Interaction> interactionList = new ArrayList<Interaction>();
	private List<Collaboration> usedCollaborationList =  new ArrayList<Collaboration>();
	/**
	 * Both argument constructors set this field, but only the second sets representedClassifier,
	 * so the third leaves the classifier null.
	 */
	private Operation representedOperation = null;
	private Classifier representedClassifier = null;
	

	/**
	 * Constructs a new AbstractCollaboration with empty association lists and zeroed attributes.
	 */
	public AbstractCollaboration() {}

	/**
	 * Constructs a new AbstractCollaboration with empty association lists.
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
	 * @param representedOperation
	 * @param representedClassifier
	 */
	public AbstractCollaboration(String name, boolean isRoot, boolean isLeaf, boolean isAbstract,
			VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Operation representedOperation,
			Classifier representedClassifier) {
		// Assigns every scalar attribute and all four single references; the lists are already
		// empty from their initializers.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		// Only the reference is stored; the given namespace is not told about this collaboration.
		this.namespace = namespace;
		this.representedOperation = representedOperation;
		this.representedClassifier = representedClassifier;
	}

	/**
	 * Constructs a new AbstractCollaboration with empty association lists.
	 *  
	 * @param name
	 * @param isRoot
	 * @param isLeaf
	 * @param isAbstract
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param representedOperation
	 */
	public AbstractCollaboration(String name, boolean isRoot, boolean isLeaf, 
			boolean isAbstract, VisibilityKind visibility, boolean isSpecification, 
			String alias, Operation representedOperation) {
		// Leaves template, namespace and representedClassifier null, so a subclass using this form
		// must call their setters to fill them.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.representedOperation = representedOperation;
	}
	
	/**
	 * From class AbstractModelElement: ModelElement
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getName()
	 */
	@Override
	public synchronized String getName() {
		// Like every accessor here, this locks on the object, so a value one thread writes through
		// a setter is visible to another thread reading through the getter.
		return name;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setName(java.lang.String)
	 */
	@Override
	public synchronized void setName(String name) {
		// Any value is stored, null included; equals and hashCode both handle a null name.
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getIsRoot()
	 */
	@Override
	public synchronized boolean getIsRoot() {
		return isRoot;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setIsRoot(boolean)
	 */
	@Override
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getIsLeaf()
	 */
	@Override
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setIsLeaf(boolean)
	 */
	@Override
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getIsAbstract()
	 */
	@Override
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setIsAbstract(boolean)
	 */
	@Override
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getVisibility()
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		// Returns null until a constructor or setVisibility supplies a value, as after the
		// no-argument constructor.
		return visibility;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setVisibility(org.calrario.modelling.uml14.types.VisibilityKind)
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getIsSpecification()
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setIsSpecification(boolean)
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getAlias()
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setAlias(java.lang.String)
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * From association Attribute
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getTaggedValueList()
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list object itself, not a copy, so changes made through it alter this
		// collaboration directly and happen outside this object's lock.
		return taggedValueList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setTaggedValueList(java.util.List)
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Keeps the caller's list object as is, so later add and remove calls change that same
		// list. Passing null makes those calls throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList.add appends at the end and accepts duplicates and null, so adding the same
		// tagged value twice leaves two entries.
		this.taggedValueList.add(taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element found equal by equals. A missing value
		// leaves the list unchanged, and because the boolean result is discarded, callers cannot
		// tell which case occurred.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * From association ReferenceValue
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getReferenceValueList()
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		// Tagged values sit in two separate lists, this one and taggedValueList; nothing here
		// moves a value between them or checks one against the other.
		return referenceValueList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setReferenceValueList(java.util.List)
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}
	
	/**
	 * From association Classification
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getConstraintList()
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		// equals and hashCode do not compare constraints, so two collaborations that differ only
		// in their constraints are equal.
		return constraintList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setConstraintList(java.util.List)
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addConstraint(org.calrario.modelling.uml14.elements.Constraint)
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeConstraint(org.calrario.modelling.uml14.elements.Constraint)
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * From association Classification
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getStereotypeList()
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setStereotypeList(java.util.List)
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addStereotype(org.calrario.modelling.uml14.elements.Stereotype)
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeStereotype(org.calrario.modelling.uml14.elements.Stereotype)
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * From association FlowTarget
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getTargetFlowList()
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		// Only this side of a flow is recorded; adding a Flow here does not register this
		// collaboration on the Flow object.
		return this.targetFlowList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setTargetFlowList(java.util.List)
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addTargetFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeTargetFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * From association FlowSource
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getSourceFlowList()
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setSourceFlowList(java.util.List)
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addSourceFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeSourceFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * From association SupplierDependency
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getSupplierDependencyList()
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setSupplierDependencyList(java.util.List)
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addSupplierDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeSupplierDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * From association ClientDependency
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getClientDependencyList()
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		// The supplier and client lists are independent ArrayLists, so the same Dependency ends up
		// in both if it is added to both.
		return clientDependencyList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setClientDependencyList(java.util.List)
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addClientDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeClientDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * From association ComponentInstance
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getContainerList()
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setContainerList(java.util.List)
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addContainer(org.calrario.modelling.uml14.elements.Component)
	 */
	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeContainer(org.calrario.modelling.uml14.elements.Component)
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
	
	/**
	 * From association Annotation
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getCommentList()
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setCommentList(java.util.List)
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addComment(org.calrario.modelling.uml14.elements.Comment)
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeComment(org.calrario.modelling.uml14.elements.Comment)
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * From association View
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getPresentationList()
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setPresentationList(java.util.List)
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addPresentation(org.calrario.modelling.uml14.elements.PresentationElement)
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removePresentation(org.calrario.modelling.uml14.elements.PresentationElement)
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * From association Element
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getTemplate()
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		// May be null, as it is after the no-argument and third constructors.
		return this.template;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setTemplate(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * From association Parameter
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getTemplateParameterList()
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setTemplateParameterList(java.util.List)
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		// Insertion order is kept, so a parameter's position in this list is the order in which
		// callers added it.
		this.templateParameterList.add(templateParameter);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
		
	/**
	 * From class AbstractGeneralizableElement: Namespace
	 * From association ModelElement Namespace
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getNamespace()
	 */
	@Override
	public synchronized Namespace getNamespace() {
		// May be null when no constructor or setter has supplied a namespace; nothing here derives
		// it from an owning element.
		return namespace;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setNamespace(org.calrario.modelling.uml14.elements.Namespace)
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		// Changes only this reference; the owned-element lists of the old and new namespaces are
		// left as they are.
		this.namespace = namespace;
	}
	
	/**
	 * From association local
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Namespace#getBehaviorList()
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Namespace#setBehaviorList(java.util.List)
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		// The old list object is dropped, not cleared, so state machines added earlier remain in
		// it for any caller still holding it.
		this.behaviorList = behaviorList;		
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Namespace#addBehavior(org.calrario.modelling.uml14.elements.StateMachine)
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Namespace#removeBehavior(org.calrario.modelling.uml14.elements.StateMachine)
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}	
	
	/**
	 * From class AbstractGeneralizableElement: GeneralizableElement
	 */
	
	/**
	 * From association Child
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getGeneralizationList()
	 */
	@Override
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setGeneralizationList(java.util.List)
	 */
	@Override
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addGeneralization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	@Override
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeGeneralization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	@Override
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}
	
	/**
	 * From association Parent
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getSpecializationList()
	 */
	@Override
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setSpecializationList(java.util.List)
	 */
	@Override
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addSpecialization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	@Override
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeSpecialization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	@Override
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}
	
	/**
	 * From class AbstractNamespace: Namespace
	 */
	
	/**
	 * From association ElementOwnership
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getOwnedElementList()
	 */
	@Override
	public synchronized List<ModelElement> getOwnedElementList() {
		// addOwnedElement only appends to this list; the added element's own namespace is not
		// changed.
		return ownedElementList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setOwnedElementList(java.util.List)
	 */
	@Override
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addOwnedElement(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeOwnedElement(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}
	
	/**
	 * From association CollaborationConstraint
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getConstrainingElementList()
	 */
	@Override
	public synchronized List<ModelElement> getConstrainingElementList() {
		return constrainingElementList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setConstrainingElementList(java.util.List)
	 */
	@Override
	public synchronized void setConstrainingElementList(List<ModelElement> constrainingElementList) {
		this.constrainingElementList = constrainingElementList;
	}	

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addConstrainingElement(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void addConstrainingElement(ModelElement constrainingElement) {
		this.constrainingElementList.add(constrainingElement);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeConstrainingElement(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	@Override
	public synchronized void removeConstrainingElement(ModelElement constrainingElement) {
		this.constrainingElementList.remove(constrainingElement);
	}
	
	/**
	 * From class AbstractClassifier: Classifier
	 */
 
	/* The association ClassifierInState isn't implemented for the moment.
	 * TODO When implemented: getInStateList() setInStateList(), addInState(), removeInState()
	 * TODO getObservation(), setObservation(), addObservation(), removeObservation()
	 * TODO getParticipant(), setParticipant(), addParticipant(), removeParticipant()
	 */
	
	/**
	 * From class AbstractCollaboration
	 */
	
	/**
	 * From association CollaborationOccurrence
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getInteractionList()
	 */
	@Override
	public synchronized List<Interaction> getInteractionList() {
		return interactionList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setInteractionList(java.util.List)
	 */
	@Override
	public synchronized void setInteractionList(List<Interaction> interactionList) {
		this.interactionList = interactionList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addInteraction(org.calrario.modelling.uml14.elements.Interaction)
	 */
	@Override
	public synchronized void addInteraction(Interaction interaction) {
		this.interactionList.add(interaction);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeInteraction(org.calrario.modelling.uml14.elements.Interaction)
	 */
	@Override
	public synchronized void removeInteraction(Interaction interaction) {
		this.interactionList.remove(interaction);
	}

	/**
	 * From association CollaborationUse
	 */
	 
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getUsedCollaborationList()
	 */
	@Override
	public synchronized List<Collaboration> getUsedCollaborationList() {
		// Can hold this collaboration itself. equals, hashCode and toString here do not walk the
		// lists, so such a cycle causes no recursion in them.
		return usedCollaborationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setUsedCollaborationList(java.util.List)
	 */
	@Override
	public synchronized void setUsedCollaborationList(List<Collaboration> usedCollaborationList) {
		this.usedCollaborationList = usedCollaborationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#addUsedCollaboration(org.calrario.modelling.uml14.elements.Collaboration)
	 */
	@Override
	public synchronized void addUsedCollaboration(Collaboration usedCollaboration) {
		this.usedCollaborationList.add(usedCollaboration);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#removeUsedCollaboration(org.calrario.modelling.uml14.elements.Collaboration)
	 */
	@Override
	public synchronized void removeUsedCollaboration(Collaboration usedCollaboration) {
		// Matching uses equals. For AbstractCollaboration elements that compares only the
		// inherited state and the seven attributes, so this removes the first entry whose
		// attributes match, which need not be the instance passed in.
		this.usedCollaborationList.remove(usedCollaboration);
	}

	/**
	 * From association CollaborationRepresents
	 */
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getRepresentedOperation()
	 */
	@Override
	public synchronized Operation getRepresentedOperation() {
		return representedOperation;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setRepresentedOperation(org.calrario.modelling.uml14.elements.Operation)
	 */
	@Override
	public synchronized void setRepresentedOperation(Operation representedOperation) {
		// A collaboration can hold both a represented operation and a represented classifier at
		// once; neither setter clears the other.
		this.representedOperation = representedOperation;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#getRepresentedClassifier()
	 */
	@Override
	public synchronized Classifier getRepresentedClassifier() {
		return representedClassifier;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Collaboration#setRepresentedClassifier(org.calrario.modelling.uml14.elements.Classifier)
	 */
	@Override
	public synchronized void setRepresentedClassifier(Classifier representedClassifier) {
		this.representedClassifier = representedClassifier;		
	}

	/**
	 * equals (overridden from java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Holds the result of the inherited comparison and stays true if that comparison is
		// skipped.
		boolean isChildEqual = true;
		// Identity shortcut: an object is equal to itself without any field being read.
		if (this == obj) {
			return true;
		}
		// instanceof is false for null and for other types, so equals(null) returns false. Any
		// subclass of AbstractCollaboration passes, so instances of two different subclasses can
		// compare equal.
		if (!(obj instanceof AbstractCollaboration)) {
			return false;
		}
		AbstractCollaboration other = (AbstractCollaboration) obj; 
		// getClass() gives the runtime class, which is a concrete subclass because this class is
		// abstract. Its superclass is therefore this class or a descendant, never null or Object,
		// so the inherited AbstractXmiObject comparison runs on every call that reaches here.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			isChildEqual = super.equals(other);
			// Returning here skips the attribute checks once the inherited comparison has already
			// failed.
			if (isChildEqual == false) {
				return false;
			}
		}		
		/* ModelElement */
		/* attributes */
		if (!Objects.equals(getName(), other.getName())) {
			// Objects.equals counts two null names as equal and a null against a non-null as
			// different, so a missing name throws no NullPointerException.
			return false;
		}
		// Flags compare by value. Each getter locks its own object in turn, so the two objects are
		// never locked together during the comparison.
		if (getIsRoot() != other.getIsRoot()) {
			return false;
		}
		if (getIsLeaf() != other.getIsLeaf()) {
			return false;
		}
		if (getIsAbstract() != other.getIsAbstract()) {
			return false;
		}
		// Uses VisibilityKind's own equals, with Objects.equals guarding against null on either
		// side.
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		
		// Reached only when all seven attributes match. Template, namespace, the represented
		// operation and classifier, and every list are never compared, so two collaborations with
		// equal attributes but different interactions are equal.
		return true;
	}

	/**
	 * hashCode (overridden from java.lang.Object)
	 */	
	@Override
	public int hashCode() {
		// The seed is 17. Each later step multiplies the running value by 29 and adds the next
		// field's hash, and int overflow wraps silently.
		int result = 17;
		// parent class
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			// Uses the same condition as equals, so the inherited hash is always folded in first,
			// which matches the inherited comparison that equals always runs.
			result = 29 * result + super.hashCode();
		}		
		/* ModelElement */
		/* attributes */
		if (getName() != null) {
			// A null name skips this step entirely rather than adding 0, which is consistent with
			// equals treating two null names as equal.
			result = 29 * result + getName().hashCode();
		}
		// Example, leaving out the inherited step, with name, visibility and alias null, isRoot
		// and isSpecification true, and the other flags false: 17*29+1=494, 494*29=14326,
		// 14326*29=415454, 415454*29+1=12048167.
		result = 29 * result + (getIsRoot() ? 1 : 0);
		result = 29 * result + (getIsLeaf() ? 1 : 0);
		result = 29 * result + (getIsAbstract() ? 1 : 0);
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		
		// Uses the same fields equals compares, so equal collaborations get equal hashes. The
		// lists are excluded, so changing them while the object sits in a HashSet leaves its hash
		// unchanged.
		return result;
	}

	/**
	 * toString (overridden from java.lang.Object)
	 * Returns an String representation describing the object. The composition is not included.
	 * 
	 * @return String representation describing the object.
	 */
	@Override
	public String toString() {
		// The capacity of 64 is only a starting size; the StringBuilder grows when a long name or
		// alias needs more room.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Collaboration[");
		// Reads the fields directly rather than through the synchronized getters, so no lock is
		// taken. String concatenation prints a null name as the text null.
		sb.append("name: "+this.name);
		sb.append(", ");
		sb.append("isRoot: "+this.isRoot);
		sb.append(", ");
		sb.append("isLeaf: "+this.isLeaf);
		sb.append(", ");
		sb.append("isAbstract: "+this.isAbstract);
		sb.append(", ");
		// visibility is printed through its own toString, or as null when unset.
		sb.append("visibility: "+this.visibility);
		sb.append(", ");
		sb.append("isSpecification: "+this.isSpecification);
		sb.append(", ");
		sb.append("alias: "+this.alias);
		// Output ends after alias. No list and no single reference such as template or namespace
		// is printed, so cyclic links cannot make this recurse.
		sb.append("]");
		
		return sb.toString();
	}	
}
