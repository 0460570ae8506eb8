/*
 * Holds the attributes and relationship lists of an association model element in memory, as a base
 * for concrete association classes. Scalar attributes (name, the root, leaf, abstract and
 * specification flags, visibility, alias) and the single template and namespace references are
 * plain fields. Each relationship kind is an ArrayList reached through get, set, add and remove
 * methods. Every accessor and mutator is synchronized on the instance, but the list getters hand
 * out the stored list itself, so callers that change it work outside that lock. Equality, hashing
 * and the text form look only at the scalar attributes plus the superclass's equals and hashCode,
 * never at the lists, template or namespace.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationEnd;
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
 * An <code>AbstractAssociation</code>.
 */
public abstract class AbstractAssociation 
    extends AbstractXmiObject
    implements Association, Serializable {

	/** The serial version UID.*/
	private static final long serialVersionUID = 1L;
	
	/**
	 * Scalar attributes start as null or false. Both argument-taking constructors assign the seven
	 * scalars, and only the nine-argument constructor also assigns template and namespace.
	 */
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts as an empty ArrayList so add and remove work on a freshly built object
	 * without a prior set call. No constructor touches the lists, so every constructor yields
	 * empty ones.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Same element type as taggedValueList but a separate list; adding to one never changes the
	 * other, and one value may sit in both.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	private List<Constraint> constraintList = new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	/**
	 * Target and source flows are kept apart; a flow added through addTargetFlow appears only
	 * here, not in sourceFlowList.
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();
	private List<Flow> sourceFlowList = new ArrayList<Flow>();
	/**
	 * Supplier and client dependencies are two independent lists of the same type, filled only
	 * through their own add and set methods.
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
	private List<Component> containerList = new ArrayList<Component>();
	private List<Comment> commentList = new ArrayList<Comment>();
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
	/**
	 * Single references rather than lists; they stay null until set by the nine-argument
	 * constructor or by setTemplate and setNamespace.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	/**
	 * Generalizations and specializations share the Generalization type but are separate lists,
	 * and nothing here keeps them in step with each other.
	 */
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	/**
	 * No minimum or maximum number of association ends is enforced; addConnection accepts any
	 * count, including duplicates and null.
	 */
	private List<AssociationEnd> connectionList = new ArrayList<AssociationEnd>();
   

    /**
     * Default Constructor. Creates an empty Association.
     */
    public AbstractAssociation() {
    }


	/**
     * Creates a filled Association.
     * @param name the name of the element.
     * @param isRoot the isRoot attribute of the element.
     * @param isLeaf the isLeaf attribute of the element.
     * @param isAbstract the isAbstract attribute of the element.
     * @param visibility the visibility attribute of the element.
     * @param isSpecification the isSpecification attribute of the element.
     * @param alias the elements alias.
     * @param template the elements template.
     * @param namespace the elements namespace.
     */
    public AbstractAssociation(
        final String name, 
        final boolean isRoot, 
        final boolean isLeaf, 
        final boolean isAbstract, 
        final VisibilityKind visibility, 
        final boolean isSpecification,
        final String alias,
        final ModelElement template,
        final Namespace namespace) {
    	// Arguments are stored exactly as given, with no null or consistency check; for example
    	// isRoot and isLeaf may both be true.
    	this.name = name;
    	this.isRoot = isRoot;
    	this.isLeaf = isLeaf;
    	this.isAbstract = isAbstract;
    	this.visibility = visibility;
    	this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        // The lists are not filled here; they keep their empty initial ArrayLists.
        this.namespace = namespace;
    }

    
    /**
     * Creates a filled Association.
     * @param name the name of the element.
     * @param isRoot the isRoot attribute of the element.
     * @param isLeaf the isLeaf attribute of the element.
     * @param isAbstract the isAbstract attribute of the element.
     * @param visibility the visibility attribute of the element.
     * @param isSpecification the isSpecification attribute of the element.
     * @param alias the elements alias.
     */
    public AbstractAssociation(
        final String name, 
        final boolean isRoot, 
        final boolean isLeaf, 
        final boolean isAbstract, 
        final VisibilityKind visibility, 
        final boolean isSpecification,
        final String alias) {
        // Same assignments as the nine-argument constructor except template and namespace, which
        // therefore stay null.
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }    
    

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getName()
	 */
	public synchronized String getName() {
		// Synchronized like every accessor, so a read sees the latest value written by a setter on
		// another thread; equals and hashCode go through these getters, while toString reads the
		// fields directly.
		return this.name;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setName(java.lang.String)
	 */
	public synchronized void setName(String name) {
		// A null name is accepted; equals then treats two null names as equal, and hashCode skips
		// the name step.
		this.name = name;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getIsRoot()
	 */
	public synchronized boolean getIsRoot() {
		return this.isRoot;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setIsRoot(boolean)
	 */
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getIsLeaf()
	 */
	public synchronized boolean getIsLeaf() {
		return this.isLeaf;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setIsLeaf(boolean)
	 */
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getIsAbstract()
	 */
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setIsAbstract(boolean)
	 */
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getVisibility()
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setVisibility(org.calrario.modelling.uml14.types.VisibilityKind)
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		// Null is accepted; equals compares it with Objects.equals and toString prints it as null.
		this.visibility = visibility;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getIsSpecification()
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setIsSpecification(boolean)
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getAlias()
	 */
	public synchronized String getAlias() {
		// The alias takes part in equals and hashCode just like the name, so changing it while the
		// object sits in a hash-based collection changes its hash.
		return this.alias;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setAlias(java.lang.String)
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getTaggedValueList()
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy, so changes a caller makes to it show up in
		// this element and happen without this object's lock.
		return this.taggedValueList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setTaggedValueList(java.util.List)
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Keeps the caller's list by reference, replacing the current one, and later add and
		// remove calls work on that list. Passing null makes them throw NullPointerException, and
		// passing an unmodifiable list makes them throw UnsupportedOperationException.
		this.taggedValueList = taggedValueList;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends at the end with no duplicate or null check; adding the same tagged value twice
		// stores it twice.
		taggedValueList.add(taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element equal to the argument by its equals
		// method, and if none matches, the list is left unchanged with no signal. Example: after
		// adding t twice, one remove leaves one t in the list.
		taggedValueList.remove(taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getReferenceValueList()
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		// Like the other list getters, this returns the live list, so iterating it while another
		// thread calls addReferenceValue can raise ConcurrentModificationException.
		return this.referenceValueList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setReferenceValueList(java.util.List)
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// Goes only into referenceValueList; getTaggedValueList does not see it.
		referenceValueList.add(referenceValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue)
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getConstraintList()
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setConstraintList(java.util.List)
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addConstraint(org.calrario.modelling.uml14.elements.Constraint)
	 */
	public synchronized void addConstraint(Constraint constraint) {
		// Constraints keep insertion order; removeConstraint finds them by equals, not by
		// identity.
		constraintList.add(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeConstraint(org.calrario.modelling.uml14.elements.Constraint)
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getStereotypeList()
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setStereotypeList(java.util.List)
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addStereotype(org.calrario.modelling.uml14.elements.Stereotype)
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeStereotype(org.calrario.modelling.uml14.elements.Stereotype)
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getTargetFlowList()
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setTargetFlowList(java.util.List)
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addTargetFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Only the target list changes; a flow that should appear on both sides must also be
		// passed to addSourceFlow.
		targetFlowList.add(targetFlow);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeTargetFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getSourceFlowList()
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setSourceFlowList(java.util.List)
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addSourceFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeSourceFlow(org.calrario.modelling.uml14.elements.Flow)
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getSupplierDependencyList()
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setSupplierDependencyList(java.util.List)
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addSupplierDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// Appends to the supplier list only; the client list and the dependency object itself are
		// not touched.
		supplierDependencyList.add(supplierDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeSupplierDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getClientDependencyList()
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setClientDependencyList(java.util.List)
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addClientDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeClientDependency(org.calrario.modelling.uml14.elements.Dependency)
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getContainerList()
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setContainerList(java.util.List)
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addContainer(org.calrario.modelling.uml14.elements.Component)
	 */
	public synchronized void addContainer(Component container) {
		// Container components are appended in call order, and a component added twice must be
		// removed twice to disappear.
		containerList.add(container);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeContainer(org.calrario.modelling.uml14.elements.Component)
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getCommentList()
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setCommentList(java.util.List)
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addComment(org.calrario.modelling.uml14.elements.Comment)
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeComment(org.calrario.modelling.uml14.elements.Comment)
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getPresentationList()
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setPresentationList(java.util.List)
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addPresentation(org.calrario.modelling.uml14.elements.PresentationElement)
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removePresentation(org.calrario.modelling.uml14.elements.PresentationElement)
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getTemplate()
	 */
	public synchronized ModelElement getTemplate() {
		// Returns the stored reference as is, possibly null when the seven-argument or no-argument
		// constructor was used and setTemplate was never called.
		return this.template;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setTemplate(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getTemplateParameterList()
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		// The template parameters are a live list like the others, separate from the single
		// template reference above.
		return this.templateParameterList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setTemplateParameterList(java.util.List)
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement)
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getNamespace()
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setNamespace(org.calrario.modelling.uml14.elements.Namespace)
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only stores the reference; it adds nothing to the namespace object, so any reverse link
		// must be kept by the caller.
		this.namespace = namespace;
	}   
	
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getBehaviorList()
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setBehaviorList(java.util.List)
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addBehavior(org.calrario.modelling.uml14.elements.StateMachine)
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		// Behaviors are appended without checking whether the state machine is already present.
		behaviorList.add(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeBehavior(org.calrario.modelling.uml14.elements.StateMachine)
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getGeneralizationList()
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return this.generalizationList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setGeneralizationList(java.util.List)
	 */
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addGeneralization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	public synchronized void addGeneralization(Generalization generalization) {
		generalizationList.add(generalization);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeGeneralization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	public synchronized void removeGeneralization(Generalization generalization) {
		generalizationList.remove(generalization);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getSpecializationList()
	 */
	public synchronized List<Generalization> getSpecializationList() {
		return this.specializationList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setSpecializationList(java.util.List)
	 */
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addSpecialization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	public synchronized void addSpecialization(Generalization specialization) {
		specializationList.add(specialization);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeSpecialization(org.calrario.modelling.uml14.elements.Generalization)
	 */
	public synchronized void removeSpecialization(Generalization specialization) {
		specializationList.remove(specialization);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#getConnectionList()
	 */
	public synchronized List<AssociationEnd> getConnectionList() {
		// The order of ends in this list is the order of addConnection calls or of the list passed
		// to setConnectionList.
		return this.connectionList;
	}
    
	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#setConnectionList(java.util.List)
	 */
	public synchronized void setConnectionList(List<AssociationEnd> connectionList) {
		this.connectionList = connectionList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#addConnection(org.calrario.modelling.uml14.elements.AssociationEnd)
	 */
	public synchronized void addConnection(AssociationEnd connection) {
		// Only appends; no back-reference is set on the association end.
		connectionList.add(connection);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.uml14.elements.Association#removeConnection(org.calrario.modelling.uml14.elements.AssociationEnd)
	 */
	public synchronized void removeConnection(AssociationEnd connection) {
		connectionList.remove(connection);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		// The same reference short-cuts to true without reading any field.
		if(this == obj)
			return true;
		// Uses instanceof rather than a getClass comparison, so instances of two different
		// subclasses can be equal when the checks below agree; a null argument also fails here and
		// returns false.
		if(!(obj instanceof AbstractAssociation))
			return false;
		AbstractAssociation other = (AbstractAssociation)obj;
		// getClass() is the runtime subclass, whose superclass is AbstractAssociation or a class
		// below it, never null or Object, so this condition holds for every instance. The
		// superclass equals is therefore always consulted before any attribute is read.
		if(getClass().getSuperclass() != null 
				&& getClass().getSuperclass() != Object.class
				&& !super.equals(other)) {
			return false;
		}
		// Objects.equals counts two nulls as equal and a null against a non-null as different, so
		// name, visibility and alias need no separate null check. No lock is held across the whole
		// comparison; each getter locks only for its own read.
		if(!Objects.equals(getName(), other.getName())) {
			return false;
		}
		// The four boolean flags are compared directly, since primitives cannot be null.
		if(getIsRoot() != other.getIsRoot()) {
			return false;
		}
		if(getIsLeaf() != other.getIsLeaf()) {
			return false;
		}
		if(getIsAbstract() != other.getIsAbstract()) {
			return false;
		}
		if(!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		if(getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if(!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		// Reached only when the superclass check and all seven attributes match. The lists,
		// template and namespace never affect equality, so two associations with different ends
		// can be equal.
		return true;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Multiply-and-add scheme: each step computes result = 29 * result + part, and int
		// overflow wraps silently.
		int result = 17;
		// As in equals, this holds for every instance, so the superclass hash is always mixed in
		// first, matching the super.equals check.
		if(getClass().getSuperclass() != null 
				&& getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null attribute leaves result unchanged instead of running the multiply step. Equal
		// objects still get equal hashes, because equals requires both values to be null.
		if(getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		// Booleans add 1 or 0 after the multiply. Example: if result is 100 and isRoot is true, it
		// becomes 29 * 100 + 1 = 2901; with isRoot false it becomes 2900.
		result = 29 * result + (getIsRoot() ? 1 : 0);
		result = 29 * result + (getIsLeaf() ? 1 : 0);
		result = 29 * result + (getIsAbstract() ? 1 : 0);
		if(getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if(getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		// Built from the same seven attributes as equals, so objects that are equal by equals hash
		// alike, provided the superclass's equals and hashCode agree too.
		return result;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// The initial capacity of 64 is only a sizing hint; the StringBuilder grows when the text
		// is longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Association[");
		// Reads the field directly rather than through the synchronized getter, so no lock is
		// taken. String concatenation prints a null name, visibility or alias as null.
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isRoot: " + isRoot);
		sb.append(", ");
		sb.append("isLeaf: " + isLeaf);
		sb.append(", ");
		sb.append("isAbstract: " + isAbstract);
		sb.append(", ");
		// A non-null visibility is printed through VisibilityKind's own toString.
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
	    sb.append("alias: " + alias);
		// Lists, template and namespace are left out. Example: name A, all flags false, visibility
		// null and alias B gives Association[name: A, isRoot: false, isLeaf: false, isAbstract:
		// false, visibility: null, isSpecification: false, alias: B].
		sb.append("]");
		return sb.toString();
	}
}
