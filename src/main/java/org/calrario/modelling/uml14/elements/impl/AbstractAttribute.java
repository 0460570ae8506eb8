package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base for UML 1.4 attribute elements. Every accessor locks on this instance, so single get, set,
 * add and remove calls from different threads do not interleave. equals and hashCode look only at
 * the scalar attributes, never at the lists or element references.
 */
public abstract class AbstractAttribute extends AbstractXmiObject implements Attribute, Serializable {
	/**
	 * Fixed so that the serialized form stays readable across builds as long as the field layout
	 * stays compatible. Serializing succeeds only if every referenced element and list entry is
	 * itself serializable.
	 */
	private static final long serialVersionUID = 1L;

	// attributes of Attribute
	private String name;
	private ScopeKind ownerScope;
	private VisibilityKind visibility;
	private Multiplicity multiplicity;
	private ChangeableKind changeability;
	private ScopeKind targetScope;
	private OrderingKind ordering;
	private Expression initialValue;
	private boolean isSpecification;
	private String alias;
	// references to list of ModelElement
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
	 * The single references start as null. The second constructor never sets template, namespace
	 * or owner, so they stay null until a setter is called.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	// references to model elements
	private Classifier owner = null;
	private Classifier type = null;

	/**
	 * Default Constructor
	 */
	public AbstractAttribute() {					
	}
	
	/**
	 * Constructor
	 * 
	 * @param name
	 * @param ownerScope
	 * @param visibility
	 * @param multiplicity
	 * @param changeability
	 * @param targetScope
	 * @param ordering
	 * @param initialValue
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param owner
	 * @param type
	 */
	public AbstractAttribute(
			String name,
			ScopeKind ownerScope,
			VisibilityKind visibility,
			Multiplicity multiplicity,
			ChangeableKind changeability,
			ScopeKind targetScope,
			OrderingKind ordering,
			Expression initialValue,
			boolean isSpecification,
			String alias,
			ModelElement template,
			Namespace namespace,
			Classifier owner,
			Classifier type						
							) {

		// Stores each argument as given, with no null checks. A null here later makes equals throw
		// when it calls equals on that value.
		this.name = name;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.multiplicity = multiplicity;
		this.changeability = changeability;
		this.targetScope = targetScope;
		this.ordering = ordering;
		this.initialValue = initialValue;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.owner = owner;
		this.type = type;
	}
	
	/**
	 * Constructor
	 * 
	 * @param name
	 * @param ownerScope
	 * @param visibility
	 * @param multiplicity
	 * @param changeability
	 * @param targetScope
	 * @param ordering
	 * @param initialValue
	 * @param isSpecification
	 * @param alias
	 * @param type						
	 */
	public AbstractAttribute(
			String name,
			ScopeKind ownerScope,
			VisibilityKind visibility,
			Multiplicity multiplicity,
			ChangeableKind changeability,
			ScopeKind targetScope,
			OrderingKind ordering,
			Expression initialValue,
			boolean isSpecification,
			String alias,
			Classifier type) {

		// Same as the full constructor, but template, namespace and owner keep their null
		// defaults.
		this.name = name;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.multiplicity = multiplicity;
		this.changeability = changeability;
		this.targetScope = targetScope;
		this.ordering = ordering;
		this.initialValue = initialValue;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.type = type;
	}

	/**
	 * Get name.
	 *
	 * @return name.
	 */
	@Override
	public synchronized String getName() {
		return name;
	}

	/**
	 * Set name.
	 *
	 * @param name the value to set.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Get ownerScope.
	 *
	 * @return ownerScope.
	 */
	@Override
	public synchronized ScopeKind getOwnerScope() {
		return ownerScope;
	}

	/**
	 * Set ownerScope.
	 *
	 * @param ownerScope the value to set.
	 */
	@Override
	public synchronized void setOwnerScope(ScopeKind ownerScope) {
		this.ownerScope = ownerScope;
	}

	/**
	 * Get visibility.
	 *
	 * @return visibility.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Set visibility.
	 *
	 * @param visibility the value to set.
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Get multiplicity.
	 *
	 * @return multiplicity.
	 */
	@Override
	public synchronized Multiplicity getMultiplicity() {
		return multiplicity;
	}

	/**
	 * Set multiplicity.
	 *
	 * @param multiplicity the value to set.
	 */
	@Override
	public synchronized void setMultiplicity(Multiplicity multiplicity) {
		this.multiplicity = multiplicity;
	}

	/**
	 * Get changeability.
	 *
	 * @return changeability.
	 */
	@Override
	public synchronized ChangeableKind getChangeability() {
		return changeability;
	}

	/**
	 * Set changeability.
	 *
	 * @param changeability the value to set.
	 */
	@Override
	public synchronized void setChangeability(ChangeableKind changeability) {
		this.changeability = changeability;
	}

	/**
	 * Get targetScope.
	 *
	 * @return targetScope.
	 */
	@Override
	public synchronized ScopeKind getTargetScope() {
		return targetScope;
	}

	/**
	 * Set targetScope.
	 *
	 * @param targetScope the value to set.
	 */
	@Override
	public synchronized void setTargetScope(ScopeKind targetScope) {
		this.targetScope = targetScope;
	}

	/**
	 * Get ordering.
	 *
	 * @return ordering.
	 */
	@Override
	public synchronized OrderingKind getOrdering() {
		return ordering;
	}

	/**
	 * Set ordering.
	 *
	 * @param ordering the value to set.
	 */
	@Override
	public synchronized void setOrdering(OrderingKind ordering) {
		this.ordering = ordering;
	}

	/**
	 * Get initialValue.
	 *
	 * @return initialValue.
	 */
	@Override
	public synchronized Expression getInitialValue() {
		return initialValue;
	}

	/**
	 * Set initialValue.
	 *
	 * @param initialValue the value to set.
	 */
	@Override
	public synchronized void setInitialValue(Expression initialValue) {
		this.initialValue = initialValue;
	}

	/**
	 * Get isSpecification.
	 *
	 * @return isSpecification.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Set isSpecification.
	 *
	 * @param isSpecification the value to set.
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Get alias.
	 *
	 * @return alias.
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Set alias.
	 *
	 * @param alias the value to set.
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Get taggedValueList.
	 *
	 * @return taggedValueList.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy. Changes made through it take effect directly
		// and do not hold this object's lock.
		return taggedValueList;
	}

	/**
	 * Set taggedValueList.
	 *
	 * @param taggedValueList the value to set.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Keeps the caller's list rather than copying it, so the caller and this object share
		// later changes. Passing null makes the matching add and remove throw
		// NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Add a TaggedValue.
	 *
	 * @param taggedValue the TaggedValue to add
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so adding the same value twice stores it twice.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Remove a TaggedValue.
	 *
	 * @param taggedValue the TaggedValue to remove
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first entry that is equal to the argument. If there is no such entry,
		// the list is left unchanged.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Get referenceValueList.
	 *
	 * @return referenceValueList.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		// Same sharing rule as the tagged value list: the live list is returned.
		return referenceValueList;
	}

	/**
	 * Set referenceValueList.
	 *
	 * @param referenceValueList the value to set.
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		// The list is kept by reference. A null list breaks the later add and remove calls.
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Add a TaggedValue.
	 *
	 * @param referenceValue the TaggedValue to add
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// Duplicates are kept. Each call adds one more entry.
		referenceValueList.add(referenceValue);
	}

	/**
	 * Remove a TaggedValue.
	 *
	 * @param referenceValue the TaggedValue to remove
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		// Only the first equal entry is removed. A missing entry is ignored.
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Get constraintList.
	 *
	 * @return constraintList.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		// The live list is returned, so the caller's changes show up here directly.
		return constraintList;
	}

	/**
	 * Set constraintList.
	 *
	 * @param constraintList the value to set.
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		// The list is stored by reference, with no copy.
		this.constraintList = constraintList;
	}

	/**
	 * Add a Constraint.
	 *
	 * @param constraint the Constraint to add
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Remove a Constraint.
	 *
	 * @param constraint the Constraint to remove
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * Get stereotypeList.
	 *
	 * @return stereotypeList.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Set stereotypeList.
	 *
	 * @param stereotypeList the value to set.
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Add a Stereotype.
	 *
	 * @param stereotype the Stereotype to add
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Remove a Stereotype.
	 *
	 * @param stereotype the Stereotype to remove
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Get targetFlowList.
	 *
	 * @return targetFlowList.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		// Target and source flows are kept in two separate lists. A flow added to one list is
		// never visible in the other.
		return targetFlowList;
	}

	/**
	 * Set targetFlowList.
	 *
	 * @param targetFlowList the value to set.
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Add a Flow.
	 *
	 * @param targetFlow the Flow to add
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Remove a Flow.
	 *
	 * @param targetFlow the Flow to remove
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Get sourceFlowList.
	 *
	 * @return sourceFlowList.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Set sourceFlowList.
	 *
	 * @param sourceFlowList the value to set.
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Add a Flow.
	 *
	 * @param sourceFlow the Flow to add
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Remove a Flow.
	 *
	 * @param sourceFlow the Flow to remove
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Get supplierDependencyList.
	 *
	 * @return supplierDependencyList.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		// Supplier and client dependencies are likewise separate lists with the same sharing
		// rules.
		return supplierDependencyList;
	}

	/**
	 * Set supplierDependencyList.
	 *
	 * @param supplierDependencyList the value to set.
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Add a Dependency.
	 *
	 * @param supplierDependency the Dependency to add
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Remove a Dependency.
	 *
	 * @param supplierDependency the Dependency to remove
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Get clientDependencyList.
	 *
	 * @return clientDependencyList.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Set clientDependencyList.
	 *
	 * @param clientDependencyList the value to set.
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Add a Dependency.
	 *
	 * @param clientDependency the Dependency to add
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Remove a Dependency.
	 *
	 * @param clientDependency the Dependency to remove
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Get containerList.
	 *
	 * @return containerList.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Set containerList.
	 *
	 * @param containerList the value to set.
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Add a Component.
	 *
	 * @param container the Component to add
	 */
	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Remove a Component.
	 *
	 * @param container the Component to remove
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * Get commentList.
	 *
	 * @return commentList.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Set commentList.
	 *
	 * @param commentList the value to set.
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Add a Comment.
	 *
	 * @param comment the Comment to add
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Remove a Comment.
	 *
	 * @param comment the Comment to remove
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Get presentationList.
	 *
	 * @return presentationList.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Set presentationList.
	 *
	 * @param presentationList the value to set.
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Add a PresentationElement.
	 *
	 * @param presentation the PresentationElement to add
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Remove a PresentationElement.
	 *
	 * @param presentation the PresentationElement to remove
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Get template.
	 *
	 * @return template.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Set template.
	 *
	 * @param template the value to set.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Get templateParameterList.
	 *
	 * @return templateParameterList.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Set templateParameterList.
	 *
	 * @param templateParameterList the value to set.
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Add a ModelElement.
	 *
	 * @param templateParameter the ModelElement to add
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Remove a ModelElement.
	 *
	 * @param templateParameter the ModelElement to remove
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Get namespace.
	 *
	 * @return namespace.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Set namespace.
	 *
	 * @param namespace the value to set.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Get behaviorList.
	 *
	 * @return behaviorList.
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Set behaviorList.
	 *
	 * @param behaviorList the value to set.
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Add a StateMachine.
	 *
	 * @param behavior the StateMachine to add
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Remove a StateMachine.
	 *
	 * @param behavior the StateMachine to remove
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Get owner.
	 *
	 * @return owner.
	 */
	@Override
	public synchronized Classifier getOwner() {
		return owner;
	}

	/**
	 * Set owner.
	 *
	 * @param owner the value to set.
	 */
	@Override
	public synchronized void setOwner(Classifier owner) {
		// The reference is only stored. Nothing here adds this attribute to the owner's side of
		// the relation.
		this.owner = owner;
	}

	/**
	 * Get type.
	 *
	 * @return type.
	 */
	@Override
	public synchronized Classifier getType() {
		return type;
	}

	/**
	 * Set type.
	 *
	 * @param type the value to set.
	 */
	@Override
	public synchronized void setType(Classifier type) {
		// The type is not part of equals or hashCode, so changing it leaves equality unchanged.
		this.type = type;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Returning early on identity also covers comparing an object with itself.
		if (this == obj)
			return true;
		// The test accepts any subclass. Two different concrete attribute classes compare equal
		// when the inherited check and all ten scalar values match. A null argument fails
		// instanceof and yields false.
		if (!(obj instanceof AbstractAttribute))
			return false;
		AbstractAttribute other = (AbstractAttribute) obj;

		// This class is abstract, so the runtime class always has a superclass other than Object.
		// The inherited AbstractXmiObject comparison therefore always takes part.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && (!super.equals(other)))
			return false;
		// Lists, template, namespace, owner and type are left out on purpose. Two attributes with
		// different tagged values or owners can still be equal.
		if (!Objects.equals(getName(), other.getName()))
			return false;
		if (!Objects.equals(getOwnerScope(), other.getOwnerScope()))
			return false;
		if (!Objects.equals(getVisibility(), other.getVisibility()))
			return false;
		if (!Objects.equals(getMultiplicity(), other.getMultiplicity()))
			return false;
		if (!Objects.equals(getChangeability(), other.getChangeability()))
			return false;
		if (!Objects.equals(getTargetScope(), other.getTargetScope()))
			return false;
		if (!Objects.equals(getOrdering(), other.getOrdering()))
			return false;
		if (!Objects.equals(getInitialValue(), other.getInitialValue()))
			return false;
		// A boolean compared with != treats false on both sides as a match.
		if (getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(getAlias(), other.getAlias()))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, plus the inherited hash, so equal objects give equal
		// hashes as long as the inherited methods agree. For example, starting from 17, one field
		// with hash 5 gives 29 * 17 + 5 = 498.
		int result = 17;
		// Always true for a concrete subclass, so the inherited hash always goes into the first
		// step.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class)
			result = 29 * result + super.hashCode();
		// A null field is skipped rather than counted as 0. Because of that, a null shifts the
		// weight of every later field. Int overflow simply wraps around.
		if (getName() != null)
			result = 29 * result + getName().hashCode();
		if (getOwnerScope() != null)
			result = 29 * result + getOwnerScope().hashCode();
		if (getVisibility() != null)
			result = 29 * result + getVisibility().hashCode();
		if (getMultiplicity() != null)
			result = 29 * result + getMultiplicity().hashCode();
		if (getChangeability() != null)
			result = 29 * result + getChangeability().hashCode();
		if (getTargetScope() != null)
			result = 29 * result + getTargetScope().hashCode();
		if (getOrdering() != null)
			result = 29 * result + getOrdering().hashCode();
		if (getInitialValue() != null)
			result = 29 * result + getInitialValue().hashCode();
		// Each boolean state always adds a step: 1 for true, 0 for false.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null)
			result = 29 * result + getAlias().hashCode();
		return result;
	}
	
	/**
	 * Lists all scalar attributes, including nulls, which print as "null". Lists and element
	 * references are left out, so printing never walks into related elements.
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity. The builder grows as needed for longer names or
		// expressions.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Attribute[");
		// Reads the fields directly instead of through the synchronized getters, so this method
		// does not take the object's lock.
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("ownerScope: " + ownerScope);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("multiplicity: " + multiplicity);
		sb.append(", ");
		sb.append("changeability: " + changeability);
		sb.append(", ");
		sb.append("targetScope: " + targetScope);
		sb.append(", ");
		sb.append("ordering: " + ordering);
		sb.append(", ");
		sb.append("initialValue: " + initialValue);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		sb.append("]");
		
		return sb.toString();
	}
}
