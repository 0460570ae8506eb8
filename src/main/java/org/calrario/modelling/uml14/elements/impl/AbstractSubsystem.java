package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract superclass of Subsystem interface implementations.
 * 
 * <p>Contains the dependencies (including associations and subclasses)
 * and the operations defined for this interface.</p>
 */
public abstract class AbstractSubsystem extends AbstractXmiObject implements Subsystem, Serializable {
	
	/** Serial version <code>serialVersionUID</code> */
	private static final long serialVersionUID = 1L;

	/** The model elements name. */
	private String name;
	/** The flag is root. */
	private boolean isRoot;
	/** The flag is leaf. */
	private boolean isLeaf;
	/** The flag is abstract. */
	private boolean isAbstract;
	/** The flag is instantiatable. */
	private boolean isInstanciatable;
	/** The visibility. */
	private VisibilityKind visibility;
	/** The flag is specification. */
	private boolean isSpecification;
	/** The alias. */
	private String alias;
	
	
	/** The tagged value list. */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/** The reference value list. */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	/** The constraint list. */
	private List<Constraint> constraintList = new ArrayList<Constraint>();
	/** The stereotype list. */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	/** The list of target flows. */
	private List<Flow> targetFlowList = new ArrayList<Flow>();
	/** The list of source flows. */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();
	/** The supplier dependency list. */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
	/** The client dependency list. */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
	/** The list of containers. */
	private List<Component> containerList = new ArrayList<Component>();
	/** The comment list. */
	private List<Comment> commentList = new ArrayList<Comment>();
	/** The presentation list. */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
	
	
	/** The template. */
	private ModelElement template = null;
	/** The list of template parameters. */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	
	/** The namespace. */
	private Namespace namespace = null;
	/** The behavior list. */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	/** The generalization list. */
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	/** The specialization list. */
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	/** The list of owned elements. */
	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();
	/** The list of imported elements. */
	private List<ModelElement> importedElementList = new ArrayList<ModelElement>();
	/** The feature list. */
	private List<Feature> featureList = new ArrayList<Feature>();
	/** The list of typed features. */
	private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();
	/** The list of typed parameters. */
	private List<Parameter> typedParameterList = new ArrayList<Parameter>();
	/** The association list. */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	/** The list of specification ends. */
	private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();
	/** The power type range. */
	private Generalization powertypeRange = null;
	/** The list of in states. */
	private List<State> inStateList = new ArrayList<State>();
	
	
	/**
	 * Creates a new Subsystem object.
	 */
	public AbstractSubsystem() {
		
	}
	

	/**
	 * Creates a new Subsystem object from the specified values.
	 * 
	 * @param name the model elements name
	 * @param isRoot the flag is root
	 * @param isLeaf the flag is leaf
	 * @param isAbstract the flag is abstract
	 * @param isInstanciatable the flag is instantiatable
	 * @param visibility the visibility
	 * @param isSpecification the flag is specification
	 * @param alias the alias
	 * @param template the template
	 * @param namespace the namespace
	 * @param powertypeRange the power type range
	 */
	public AbstractSubsystem(String name, boolean isRoot, boolean isLeaf
			, boolean isAbstract, boolean isInstanciatable, VisibilityKind visibility
			, boolean isSpecification, String alias, ModelElement template
			, Namespace namespace, Generalization powertypeRange) {
		// Only scalar attributes and single references are set here. Every list keeps the empty
		// ArrayList from its field initializer, so none of them starts out null.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.isInstanciatable = isInstanciatable;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		
		// References are stored as given, null included. Nothing is registered on the template,
		// namespace or power type range in return.
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}
	

	/**
	 * Creates a new Subsystem object from the specified values.
	 * 
	 * @param name the model elements name
	 * @param isRoot the flag is root
	 * @param isLeaf the flag is leaf
	 * @param isAbstract the flag is abstract
	 * @param isInstanciatable the flag is instantiatable
	 * @param visibility the visibility
	 * @param isSpecification the flag is specification
	 * @param alias the alias
	 * @param powertypeRange the power type range
	 */
	public AbstractSubsystem(String name, boolean isRoot, boolean isLeaf
			, boolean isAbstract, boolean isInstanciatable, VisibilityKind visibility
			, boolean isSpecification, String alias, Generalization powertypeRange) {
		// Same as the longer constructor but without template and namespace, which stay null from
		// their initializers.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.isInstanciatable = isInstanciatable;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		
		this.powertypeRange = powertypeRange;
	}
	
	
	/**
	 * Gets the model elements name.
	 * 
	 * @return the model elements name
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getName()
	 */
	@Override
	public synchronized String getName() {
		// Every accessor synchronizes on this instance. A single get therefore sees the latest
		// value stored through a setter on another thread, but a sequence of calls is not atomic.
		return this.name;
	}
	
	/**
	 * Sets the model elements name.
	 * 
	 * @param name the model elements name
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setName(java.lang.String)
	 */
	@Override
	public synchronized void setName(String name) {
		// Name, the four flags, visibility, specification flag and alias all feed equals and
		// hashCode. Changing any of them while the subsystem sits in a hash set, or serves as a
		// map key, leaves it filed under its old hash code.
		this.name = name;
	}
	

	/**
	 * Gets the flag is root.
	 * 
	 * @return the flag is root
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getIsRoot()
	 */
	@Override
	public synchronized boolean getIsRoot() {
		return this.isRoot;
	}
	
	/**
	 * Sets the flag is root.
	 * 
	 * @param isRoot the flag is root
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setIsRoot(boolean)
	 */
	@Override
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
	

	/**
	 * Gets the flag is leaf.
	 * 
	 * @return the flag is leaf
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getIsLeaf()
	 */
	@Override
	public synchronized boolean getIsLeaf() {
		return this.isLeaf;
	}
	
	/**
	 * Sets the flag is leaf.
	 * 
	 * @param isLeaf the flag is leaf
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setIsLeaf(boolean)
	 */
	@Override
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
	

	/**
	 * Gets the flag is abstract.
	 * 
	 * @return the flag is abstract
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getIsAbstract()
	 */
	@Override
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}
	
	/**
	 * Sets the flag is abstract.
	 * 
	 * @param isAbstract the flag is abstract
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setIsAbstract(boolean)
	 */
	@Override
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	

	/**
	 * Gets the flag is instantiatable.
	 * 
	 * @return the flag is instantiatable
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getIsInstanciatable()
	 */
	@Override
	public synchronized boolean getIsInstanciatable() {
		return this.isInstanciatable;
	}
	
	/**
	 * Sets the flag is instantiatable.
	 * 
	 * @param isInstanciatable the flag is instantiatable
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setIsInstanciatable(boolean)
	 */
	@Override
	public synchronized void setIsInstanciatable(boolean isInstanciatable) {
		this.isInstanciatable = isInstanciatable;
	}
	

	/**
	 * Gets the visibility.
	 * 
	 * @return the visibility
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getVisibility()
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}
	
	/**
	 * Sets the visibility.
	 * 
	 * @param visibility the visibility
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setVisibility(org.calrario.modelling.uml14.types.VisibilityKind)
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	

	/**
	 * Gets the flag is specification.
	 * 
	 * @return the flag is specification
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getIsSpecification()
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}
	
	/**
	 * Sets the flag is specification.
	 * 
	 * @param isSpecification the flag is specification
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setIsSpecification(boolean)
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	

	/**
	 * Gets the alias.
	 * 
	 * @return the alias
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getAlias()
	 */
	@Override
	public synchronized String getAlias() {
		return this.alias;
	}
	
	/**
	 * Sets the alias.
	 * 
	 * @param alias the alias
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setAlias(java.lang.String)
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'tagged value' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of tagged values.
	 * 
	 * @return the list of tagged values
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getTaggedValueList()
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Changes the caller makes alter this subsystem
		// directly and happen outside the lock held by this method. The same holds for every list
		// getter in this class.
		return taggedValueList;
	}
	
	/**
	 * Sets the list of tagged values.
	 * 
	 * @param taggedValueList the list of tagged values
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setTaggedValueList(List)
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the caller's list itself, so later add and remove calls modify that same list.
		// Passing null makes those calls throw NullPointerException. Serializing this object also
		// serializes the stored list and its elements, so they need to be serializable. The same
		// holds for every list setter below.
		this.taggedValueList = taggedValueList;
	}
	

	/**
	 * Adds a tagged value to the list of the subsystem.
	 * 
	 * @param taggedValue the tagged value
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addTaggedValue(TaggedValue)
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends without checking for duplicates or null, so the same tagged value can appear
		// more than once. One remove call then takes out only one occurrence. Every add method in
		// this class behaves this way.
		taggedValueList.add(taggedValue);
	}
	

	/**
	 * Removes a tagged value from the list of the subsystem.
	 * 
	 * @param taggedValue the tagged value
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeTaggedValue(TaggedValue)
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element equal to the argument, judged by that
		// element type's equals. It does nothing when no element matches. Every remove method in
		// this class behaves this way.
		taggedValueList.remove(taggedValue);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'reference value' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of reference values.
	 * 
	 * @return the list of reference values
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getReferenceValueList()
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}
	
	/**
	 * Sets the list of reference values.
	 * 
	 * @param referenceValueList the list of reference values
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setReferenceValueList(List)
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	

	/**
	 * Adds a reference value to the list of the subsystem.
	 * 
	 * @param referenceValue the reference value
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addReferenceValue(TaggedValue)
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}
	

	/**
	 * Removes a reference value from the list of the subsystem.
	 * 
	 * @param referenceValue the reference value
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeReferenceValue(TaggedValue)
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'constraint' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of constraints.
	 * 
	 * @return the list of constraints
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getConstraintList()
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}
	
	/**
	 * Sets the list of constraints.
	 * 
	 * @param constraintList the list of constraints
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setConstraintList(List)
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	

	/**
	 * Adds a constraint to the list of the subsystem.
	 * 
	 * @param constraint the constraint
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addConstraint(Constraint)
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}
	

	/**
	 * Removes a constraint from the list of the subsystem.
	 * 
	 * @param constraint the constraint
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeConstraint(Constraint)
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'stereotype' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of stereotypes.
	 * 
	 * @return the list of stereotypes
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getStereotypeList()
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}
	
	/**
	 * Sets the list of stereotypes.
	 * 
	 * @param stereotypeList the list of stereotypes
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setStereotypeList(List)
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	

	/**
	 * Adds a stereotype to the list of the subsystem.
	 * 
	 * @param stereotype the stereotype
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addStereotype(Stereotype)
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}
	

	/**
	 * Removes a stereotype from the list of the subsystem.
	 * 
	 * @param stereotype the stereotype
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeStereotype(Stereotype)
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'target flow' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of target flows.
	 * 
	 * @return the list of target flows
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getTargetFlowList()
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}
	
	/**
	 * Sets the list of target flows.
	 * 
	 * @param targetFlowList the list of target flows
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setTargetFlowList(List)
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	

	/**
	 * Adds a target flow to the list of the subsystem.
	 * 
	 * @param targetFlow the target flow
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addTargetFlow(Flow)
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}
	

	/**
	 * Removes a target flow from the list of the subsystem.
	 * 
	 * @param targetFlow the target flow
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeTargetFlow(Flow)
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'source flow' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of source flows.
	 * 
	 * @return the list of source flows
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getSourceFlowList()
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}
	
	/**
	 * Sets the list of source flows.
	 * 
	 * @param sourceFlowList the list of source flows
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setSourceFlowList(List)
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	

	/**
	 * Adds a source flow to the list of the subsystem.
	 * 
	 * @param sourceFlow the source flow
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addSourceFlow(Flow)
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}
	

	/**
	 * Removes a source flow from the list of the subsystem.
	 * 
	 * @param sourceFlow the source flow
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeSourceFlow(Flow)
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'supplier dependency' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of supplier dependencies.
	 * 
	 * @return the list of supplier dependencies
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getSupplierDependencyList()
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}
	
	/**
	 * Sets the list of supplier dependencies.
	 * 
	 * @param supplierDependencyList the list of supplier dependencies
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setSupplierDependencyList(List)
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	

	/**
	 * Adds a supplier dependency to the list of the subsystem.
	 * 
	 * @param supplierDependency the supplier dependency
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addSupplierDependency(Dependency)
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}
	

	/**
	 * Removes a supplier dependency from the list of the subsystem.
	 * 
	 * @param supplierDependency the supplier dependency
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeSupplierDependency(Dependency)
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'client dependency' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of client dependencies.
	 * 
	 * @return the list of client dependencies
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getClientDependencyList()
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}
	
	/**
	 * Sets the list of client dependencies.
	 * 
	 * @param clientDependencyList the list of client dependencies
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setClientDependencyList(List)
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	

	/**
	 * Adds a client dependency to the list of the subsystem.
	 * 
	 * @param clientDependency the client dependency
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addClientDependency(Dependency)
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}
	

	/**
	 * Removes a client dependency from the list of the subsystem.
	 * 
	 * @param clientDependency the client dependency
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeClientDependency(Dependency)
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'container' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of containers.
	 * 
	 * @return the list of containers
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getContainerList()
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}
	
	/**
	 * Sets the list of containers.
	 * 
	 * @param containerList the list of containers
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setContainerList(List)
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	

	/**
	 * Adds a container to the list of the subsystem.
	 * 
	 * @param container the container
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addContainer(Component)
	 */
	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}
	

	/**
	 * Removes a container from the list of the subsystem.
	 * 
	 * @param container the container
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeContainer(Component)
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'comment' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of comments.
	 * 
	 * @return the list of comments
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getCommentList()
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}
	
	/**
	 * Sets the list of comments.
	 * 
	 * @param commentList the list of comments
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setCommentList(List)
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	

	/**
	 * Adds a comment to the list of the subsystem.
	 * 
	 * @param comment the comment
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addComment(Comment)
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}
	

	/**
	 * Removes a comment from the list of the subsystem.
	 * 
	 * @param comment the comment
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeComment(Comment)
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'presentation' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of presentation elements.
	 * 
	 * @return the list of presentations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getPresentationList()
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}
	
	/**
	 * Sets the list of presentation elements.
	 * 
	 * @param presentationList the list of presentations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setPresentationList(List)
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	

	/**
	 * Adds a presentation to the list of the subsystem.
	 * 
	 * @param presentation the presentation
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addPresentation(PresentationElement)
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}
	

	/**
	 * Removes a presentation from the list of the subsystem.
	 * 
	 * @param presentation the presentation
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removePresentation(PresentationElement)
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'template' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the template.
	 * 
	 * @return the template
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getTemplate()
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}
	
	/**
	 * Sets the template.
	 * 
	 * @param template the template
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setTemplate(ModelElement)
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		// The template is a single reference, and null is allowed. Setting it leaves the template
		// parameter list unchanged.
		this.template = template;
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'template parameter' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of template parameters.
	 * 
	 * @return the list of template parameters
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getTemplateParameterList()
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}
	
	/**
	 * Sets the list of template parameters.
	 * 
	 * @param templateParameterList the list of template parameters
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setTemplateParameterList(List)
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	

	/**
	 * Adds a template parameter to the list of the subsystem.
	 * 
	 * @param templateParameter the template parameter
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addTemplateParameter(ModelElement)
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}
	

	/**
	 * Removes a template parameter from the list of the subsystem.
	 * 
	 * @param templateParameter the template parameter
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeTemplateParameter(ModelElement)
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'namespace' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the namespace.
	 * 
	 * @return the namespace
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getNamespace()
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}
	
	/**
	 * Sets the namespace.
	 * 
	 * @param namespace the namespace
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setNamespace(Namespace)
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		// Only the reference on this side is replaced. The namespace's own owned-element list is
		// not updated here.
		this.namespace = namespace;
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'behavior' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of behaviors.
	 * 
	 * @return the list of behaviors
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getBehaviorList()
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	
	/**
	 * Sets the list of behaviors.
	 * 
	 * @param behaviorList the list of behaviors
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setBehaviorList(List)
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	

	/**
	 * Adds a behavior to the list of the subsystem.
	 * 
	 * @param behavior the behavior
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addBehavior(StateMachine)
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}
	

	/**
	 * Removes a behavior from the list of the subsystem.
	 * 
	 * @param behavior the behavior
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeBehavior(StateMachine)
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'generalization' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of generalizations.
	 * 
	 * @return the list of generalizations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getGeneralizationList()
	 */
	@Override
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}
	
	/**
	 * Sets the list of generalizations.
	 * 
	 * @param generalizationList the list of generalizations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setGeneralizationList(List)
	 */
	@Override
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}
	

	/**
	 * Adds a generalization to the list of the subsystem.
	 * 
	 * @param generalization the generalization
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addGeneralization(Generalization)
	 */
	@Override
	public synchronized void addGeneralization(Generalization generalization) {
		// The generalization list and the specialization list are kept independently. Adding to
		// one never touches the other or the generalization object itself.
		generalizationList.add(generalization);
	}
	

	/**
	 * Removes a generalization from the list of the subsystem.
	 * 
	 * @param generalization the generalization
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeGeneralization(Generalization)
	 */
	@Override
	public synchronized void removeGeneralization(Generalization generalization) {
		generalizationList.remove(generalization);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'specialization' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of specializations.
	 * 
	 * @return the list of specializations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getSpecializationList()
	 */
	@Override
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}
	
	/**
	 * Sets the list of specializations.
	 * 
	 * @param specializationList the list of specializations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setSpecializationList(List)
	 */
	@Override
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}
	

	/**
	 * Adds a specialization to the list of the subsystem.
	 * 
	 * @param specialization the specialization
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addSpecialization(Generalization)
	 */
	@Override
	public synchronized void addSpecialization(Generalization specialization) {
		specializationList.add(specialization);
	}
	

	/**
	 * Removes a specialization from the list of the subsystem.
	 * 
	 * @param specialization the specialization
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeSpecialization(Generalization)
	 */
	@Override
	public synchronized void removeSpecialization(Generalization specialization) {
		specializationList.remove(specialization);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'owned element' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of owned elements.
	 * 
	 * @return the list of owned elements
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getOwnedElementList()
	 */
	@Override
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}
	
	/**
	 * Sets the list of owned elements.
	 * 
	 * @param ownedElementList the list of owned elements
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setOwnedElementList(List)
	 */
	@Override
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}
	

	/**
	 * Adds an owned element to the list of the subsystem.
	 * 
	 * @param ownedElement the owned element
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addOwnedElement(ModelElement)
	 */
	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		// Only this side of the link changes. The added element's namespace is not set to this
		// subsystem here, so keeping both ends consistent is left to the caller.
		ownedElementList.add(ownedElement);
	}
	

	/**
	 * Removes an owned element from the list of the subsystem.
	 * 
	 * @param ownedElement the owned element
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeOwnedElement(ModelElement)
	 */
	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		// When the argument is an AbstractSubsystem, matching goes by its attribute-based equals
		// rather than identity. A different subsystem that merely equals it can be removed
		// instead, if it comes earlier in the list.
		ownedElementList.remove(ownedElement);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'imported element' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of imported elements.
	 * 
	 * @return the list of imported elements
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getImportedElementList()
	 */
	@Override
	public synchronized List<ModelElement> getImportedElementList() {
		return importedElementList;
	}
	
	/**
	 * Sets the list of imported elements.
	 * 
	 * @param importedElementList the list of imported elements
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setImportedElementList(List)
	 */
	@Override
	public synchronized void setImportedElementList(List<ModelElement> importedElementList) {
		this.importedElementList = importedElementList;
	}
	

	/**
	 * Adds an imported element to the list of the subsystem.
	 * 
	 * @param importedElement the imported element
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addImportedElement(ModelElement)
	 */
	@Override
	public synchronized void addImportedElement(ModelElement importedElement) {
		importedElementList.add(importedElement);
	}
	

	/**
	 * Removes an imported element from the list of the subsystem.
	 * 
	 * @param importedElement the imported element
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeImportedElement(ModelElement)
	 */
	@Override
	public synchronized void removeImportedElement(ModelElement importedElement) {
		importedElementList.remove(importedElement);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'feature' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of features.
	 * 
	 * @return the list of features
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getFeatureList()
	 */
	@Override
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}
	
	/**
	 * Sets the list of features.
	 * 
	 * @param featureList the list of features
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setFeatureList(List)
	 */
	@Override
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}
	

	/**
	 * Adds a feature to the list of the subsystem.
	 * 
	 * @param feature the feature
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addFeature(Feature)
	 */
	@Override
	public synchronized void addFeature(Feature feature) {
		featureList.add(feature);
	}
	

	/**
	 * Removes a feature from the list of the subsystem.
	 * 
	 * @param feature the feature
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeFeature(Feature)
	 */
	@Override
	public synchronized void removeFeature(Feature feature) {
		featureList.remove(feature);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'typed feature' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of typed features.
	 * 
	 * @return the list of typed features
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getTypedFeatureList()
	 */
	@Override
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}
	
	/**
	 * Sets the list of typed features.
	 * 
	 * @param typedFeatureList the list of typed features
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setTypedFeatureList(List)
	 */
	@Override
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}
	

	/**
	 * Adds a typed feature to the list of the subsystem.
	 * 
	 * @param typedFeature the typed feature
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addTypedFeature(StructuralFeature)
	 */
	@Override
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		typedFeatureList.add(typedFeature);
	}
	

	/**
	 * Removes a typed feature from the list of the subsystem.
	 * 
	 * @param typedFeature the typed feature
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeTypedFeature(StructuralFeature)
	 */
	@Override
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		typedFeatureList.remove(typedFeature);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'typed parameter' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of typed parameters.
	 * 
	 * @return the list of typed parameters
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getTypedParameterList()
	 */
	@Override
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}
	
	/**
	 * Sets the list of typed parameters.
	 * 
	 * @param typedParameterList the list of typed parameters
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setTypedParameterList(List)
	 */
	@Override
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}
	

	/**
	 * Adds a typed parameter to the list of the subsystem.
	 * 
	 * @param typedParameter the typed parameter
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addTypedParameter(Parameter)
	 */
	@Override
	public synchronized void addTypedParameter(Parameter typedParameter) {
		typedParameterList.add(typedParameter);
	}
	

	/**
	 * Removes a typed parameter from the list of the subsystem.
	 * 
	 * @param typedParameter the typed parameter
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeTypedParameter(Parameter)
	 */
	@Override
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		typedParameterList.remove(typedParameter);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'association' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of associations.
	 * 
	 * @return the list of associations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getAssociationList()
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}
	
	/**
	 * Sets the list of associations.
	 * 
	 * @param associationList the list of associations
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setAssociationList(List)
	 */
	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	

	/**
	 * Adds an association to the list of the subsystem.
	 * 
	 * @param association the association
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addAssociation(AssociationEnd)
	 */
	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		associationList.add(association);
	}
	

	/**
	 * Removes an association from the list of the subsystem.
	 * 
	 * @param association the association
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeAssociation(AssociationEnd)
	 */
	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		associationList.remove(association);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'specification' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of specification ends.
	 * 
	 * @return the list of specification ends
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getSpecificationEndList()
	 */
	@Override
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}
	
	/**
	 * Sets the list of specification ends.
	 * 
	 * @param specificationEndList the list of specification ends
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setSpecificationEndList(List)
	 */
	@Override
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}
	

	/**
	 * Adds a specification end to the list of the subsystem.
	 * 
	 * @param specificationEnd the specification end
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addSpecificationEnd(AssociationEnd)
	 */
	@Override
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		specificationEndList.add(specificationEnd);
	}
	

	/**
	 * Removes a specification end from the list of the subsystem.
	 * 
	 * @param specificationEnd the specification end
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeSpecificationEnd(AssociationEnd)
	 */
	@Override
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		specificationEndList.remove(specificationEnd);
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'power type range' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the power type range.
	 * 
	 * @return the power type range
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getPowertypeRange()
	 */
	@Override
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}
	
	/**
	 * Sets the power type range.
	 * 
	 * @param powertypeRange the power type range
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setPowertypeRange(Generalization)
	 */
	@Override
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		// Null is accepted and clears the reference. The power type range plays no part in equals
		// or hashCode.
		this.powertypeRange = powertypeRange;
	}
	
	
	//------------------------------------------------------------------------
	// Implementation of dependency 'in state' in class Subsystem 
	//------------------------------------------------------------------------
	/**
	 * Gets the list of in states.
	 * 
	 * @return the list of in states
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#getInStateList()
	 */
	@Override
	public synchronized List<State> getInStateList() {
		return inStateList;
	}
	
	/**
	 * Sets the list of in states.
	 * 
	 * @param inStateList the list of in states
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#setInStateList(List)
	 */
	@Override
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}
	

	/**
	 * Adds an in state to the list of the subsystem.
	 * 
	 * @param inState the in state
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#addInState(State)
	 */
	@Override
	public synchronized void addInState(State inState) {
		inStateList.add(inState);
	}
	

	/**
	 * Removes an in state from the list of the subsystem.
	 * 
	 * @param inState the in state
	 * 
	 * @see org.calrario.modelling.uml14.elements.Subsystem#removeInState(State)
	 */
	@Override
	public synchronized void removeInState(State inState) {
		inStateList.remove(inState);
	}
	

	//-------------------------------------------------------------------
    // Implementation of equals and hashcode
    //-------------------------------------------------------------------
	/**
	 * Return true, if the object is equal to this object.
	 * 
	 * @param obj the object
	 * 
	 * @return true, if the object is equal to this object
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
    	// must be the same object
    	if (this == obj)
    		return true;
    	
		// must be an instance of AbstractSubsystem
		if (obj instanceof AbstractSubsystem) {
    		// Any subclass of AbstractSubsystem passes the instanceof test above. Instances of two
    		// different concrete subclasses can therefore be equal when all the checks below
    		// agree.
    		AbstractSubsystem other = (AbstractSubsystem) obj;
    		
    		// equals of superclass fails
    		if (getClass().getSuperclass()!=null
    				&&getClass().getSuperclass()!=Object.class
    				&&!super.equals(other)) {
    			// The runtime class is always AbstractSubsystem's subclass or deeper, so its
    			// superclass is never null or Object. The guard above therefore passes for every
    			// instance, and the equality rule inherited from AbstractXmiObject is always
    			// applied first.
    			return false;
    		}
    		
    		// Only the scalar attributes take part from here on. The associated lists, template,
    		// namespace and power type range never affect equality, so two subsystems with
    		// different owned elements, features or dependencies can still be equal.
    		if (!Objects.equals(getName(), other.getName())) {
    			return false;
    		}
    		
    		if (getIsRoot()!=other.getIsRoot()) {
    			return false;
    		}
    		
    		if (getIsLeaf()!=other.getIsLeaf()) {
    			return false;
    		}
    		
    		if (getIsAbstract()!=other.getIsAbstract()) {
    			return false;
    		}
    		
    		if (getIsInstanciatable()!=other.getIsInstanciatable()) {
    			return false;
    		}
    		
    		if (!Objects.equals(getVisibility(), other.getVisibility())) {
    			return false;
    		}
    		
    		if (getIsSpecification()!=other.getIsSpecification()) {
    			return false;
    		}
    		
    		if (!Objects.equals(getAlias(), other.getAlias())) {
    			return false;
    		}
    		
    		// Reached only when every attribute check above has matched.
    		return true;
    	}
    	// Objects that are not AbstractSubsystem instances are never equal. Null also ends up
    	// here, because instanceof is false for null.
    	return false;
    }
    
	/**
	 * Return the hash code value.
	 * 
	 * @return the hash code value
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// calculate hashcode from fields
		int result = 17;
		// This mirrors the superclass step in equals, so objects that the superclass deems equal
		// also share its hash contribution. As in equals, this branch is taken for every instance.
		if (getClass().getSuperclass()!=null&&getClass().getSuperclass()!=Object.class) {
			result = 29*result + super.hashCode();
		}
		
		// This hashes exactly the attributes that equals compares, which keeps equal objects at
		// equal hash codes. The lists are left out for the same reason. A null name is skipped,
		// leaving result unchanged rather than adding a term.
		if (getName()!=null) {
			result = 29*result + getName().hashCode();
		}
		
		// Each flag folds in as 29*result+1 when true and 29*result when false. Starting from 17,
		// a true flag gives 494 and a false one gives 493.
		result = 29*result + (getIsRoot()?1:0);
		result = 29*result + (getIsLeaf()?1:0);
		result = 29*result + (getIsAbstract()?1:0);
		result = 29*result + (getIsInstanciatable()?1:0);
		
		if (getVisibility()!=null) {
			result = 29*result + getVisibility().hashCode();
		}
		
		result = 29*result + (getIsSpecification()?1:0);
		
		if (getAlias()!=null) {
			result = 29*result + getAlias().hashCode();
		}
		
		// Int overflow in the repeated 29* steps wraps around silently, which only scrambles the
		// value further and is harmless for a hash code.
		return result;
	}

	
	/**
	 * Return the string representation of the object.
	 * 
	 * @return the string representation of the object
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Reads the fields directly, without the lock the accessors take, and shows only the
		// scalar attributes. The 64 is just an initial capacity; the builder grows as needed.
		StringBuilder sb = new StringBuilder(64);
		// The prefix is always Subsystem, whatever the concrete subclass is.
		sb.append("Subsystem[");
		// Null values print as the text null through string concatenation, so no null check is
		// needed here.
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isRoot: " + isRoot);
		sb.append(", ");
		sb.append("isLeaf: " + isLeaf);
		sb.append(", ");
		sb.append("isAbstract: " + isAbstract);
		sb.append(", ");
		sb.append("isInstanciatable: " + isInstanciatable);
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
