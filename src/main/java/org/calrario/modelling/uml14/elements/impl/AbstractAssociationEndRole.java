/*
 * Stores one association end role as a mutable, serializable bean: scalar properties, single
 * references to related model elements and lists of related elements are filled by either
 * constructor and then read and changed through accessors. Every accessor is synchronized on the
 * instance, so one get or set never interleaves with another, but the list getters hand out the
 * stored lists themselves, so changes made through them reach this object directly. The list
 * properties start as empty ArrayLists and change either by replacing the whole list or by add and
 * remove calls that delegate to it. Equality and hashing come from the inherited XMI object state
 * plus the scalar properties alone, and toString prints that same scalar set.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationEndRole;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.AggregationKind;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so only subclasses are instantiated; every instance's runtime class therefore lies
 * below this one, which the superclass checks in equals and hashCode depend on.
 */
public abstract class AbstractAssociationEndRole extends
		AbstractXmiObject implements AssociationEndRole,Serializable {

	/**
	 * An explicit value, so Java serialization checks this number instead of one computed from the
	 * class shape; serializing an instance also writes every list and referenced element, which
	 * must then be serializable too.
	 */
	private static final long serialVersionUID=1L;

	/**
	 * Scalar properties: these eleven fields, and only these, take part in equals, hashCode and
	 * toString.
	 */
	private String name;
	private boolean isNavigable;
	private OrderingKind ordering;
	private AggregationKind aggregation;
	private ScopeKind targetScope;
	private Multiplicity multiplicity;
	private ChangeableKind changeability;
	private VisibilityKind visibility;
	/**
	 * A second multiplicity kept apart from multiplicity; the shorter constructor sets this one
	 * but leaves multiplicity null.
	 */
	private Multiplicity collaborationMultiplicity;
	private boolean isSpecification;
	private String alias;
	
	/**
	 * Each list starts empty, so add and remove work right after either constructor; replacing a
	 * list through its setter with null makes later add or remove calls on it throw
	 * NullPointerException.
	 */
	private List<TaggedValue> taggedValueList=new ArrayList<TaggedValue>();
	private List<TaggedValue> referenceValueList=new ArrayList<TaggedValue>();
	private List<Constraint> constraintList=new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList=new ArrayList<Stereotype>();
	private List<Flow> targetFlowList=new ArrayList<Flow>();
	private List<Flow> sourceFlowList=new ArrayList<Flow>();
	private List<Dependency> supplierDependencyList=new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList=new ArrayList<Dependency>();
	private List<Component> containerList=new ArrayList<Component>();
	private List<Comment> commentList=new ArrayList<Comment>();
	private List<PresentationElement> presentationList=new ArrayList<PresentationElement>();
	/**
	 * Single references start null and are filled only by the full constructor or their setters;
	 * none of them is compared in equals or hashed.
	 */
	private ModelElement template=null;
	private List<ModelElement> templateParameterList=new ArrayList<ModelElement>();
	private Namespace namespace=null;
	private List<StateMachine> behaviorList=new ArrayList<StateMachine>();
	private List<Attribute> qualifierList=new ArrayList<Attribute>();
	private Classifier participant=null;
	private List<Classifier> specificationList=new ArrayList<Classifier>();
	private AssociationEnd base=null;
	private List<Attribute> availableQualifierList=new ArrayList<Attribute>();
	
	/**
	 * Leaves every scalar at its Java default, null or false, and every list empty; values then
	 * arrive through the setters.
	 */
	public AbstractAssociationEndRole() {		
	}
	
	/**
	 * Assigns every scalar and the four single references as given, without copying or checking
	 * them; lists are not parameters and stay empty.
	 */
	public AbstractAssociationEndRole(
			String name,
			boolean isNavigable,
			OrderingKind ordering,
			AggregationKind aggregation,
			ScopeKind targetScope,
			Multiplicity multiplicity,
			ChangeableKind changeability,
			VisibilityKind visibility,
			Multiplicity collaborationMultiplicity,
			boolean isSpecification,
			String alias,
			ModelElement template,
			Namespace namespace,
			Classifier participant,
			AssociationEnd base
		) {
		this.name=name;
		this.isNavigable=isNavigable;
		this.ordering=ordering;
		this.aggregation=aggregation;
		this.targetScope=targetScope;
		this.multiplicity=multiplicity;
		this.changeability=changeability;
		this.visibility=visibility;
		this.collaborationMultiplicity=collaborationMultiplicity;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.template=template;
		this.namespace=namespace;
		this.participant=participant;
		this.base=base;
	}
	
	/**
	 * Shorter form: ordering, multiplicity, changeability, template, namespace and base stay null,
	 * and Objects.equals in equals treats those nulls as matching each other.
	 */
	public AbstractAssociationEndRole(
			String name,
			boolean isNavigable,
			AggregationKind aggregation,
			ScopeKind targetScope,
			VisibilityKind visibility,
			Multiplicity collaborationMultiplicity,
			boolean isSpecification,
			String alias,
			Classifier participant
		) {
		this.name=name;
		this.isNavigable=isNavigable;
		this.aggregation=aggregation;
		this.targetScope=targetScope;
		this.visibility=visibility;
		this.collaborationMultiplicity=collaborationMultiplicity;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.participant=participant;
	}
	
	/**
	 * Synchronizing each accessor on the instance makes a single get or set atomic against the
	 * others, and equals and hashCode read through these getters; a sequence of calls is still not
	 * atomic as a whole.
	 */
	public synchronized String getName() {
		return name;
	}

	public synchronized void setName(String name) {
		this.name=name;
	}

	public synchronized boolean getIsNavigable() {
		return isNavigable;
	}

	public synchronized void setIsNavigable(boolean isNavigable) {
		this.isNavigable=isNavigable;
	}

	public synchronized OrderingKind getOrdering() {
		return ordering;
	}

	public synchronized void setOrdering(OrderingKind ordering) {
		this.ordering=ordering;
	}

	public synchronized AggregationKind getAggregation() {
		return aggregation;
	}

	public synchronized void setAggregation(AggregationKind aggregation) {
		this.aggregation=aggregation;
	}

	public synchronized ScopeKind getTargetScope() {
		return targetScope;
	}

	public synchronized void setTargetScope(ScopeKind targetScope) {
		this.targetScope=targetScope;
	}

	public synchronized Multiplicity getMultiplicity() {
		return multiplicity;
	}

	public synchronized void setMultiplicity(Multiplicity multiplicity) {
		this.multiplicity=multiplicity;
	}

	public synchronized ChangeableKind getChangeability() {
		return changeability;
	}

	public synchronized void setChangeability(ChangeableKind changeability) {
		this.changeability=changeability;
	}

	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility=visibility;
	}

	public synchronized Multiplicity getCollaborationMultiplicity() {
		return collaborationMultiplicity;
	}

	public synchronized void setCollaborationMultiplicity(
			Multiplicity collaborationMultiplicity) {
		this.collaborationMultiplicity=collaborationMultiplicity;
	}

	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification=isSpecification;
	}

	public synchronized String getAlias() {
		return alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias=alias;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * object; the same holds for every list getter below.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Keeps the caller's list by reference, so later add and remove calls change that very list
	 * and any other holder of it sees the changes.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList=taggedValueList;
	}

	/**
	 * Appends with no duplicate check, so adding the same value twice stores it twice.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}
	
	/**
	 * ArrayList.remove drops only the first element equal to the argument by its equals, and does
	 * nothing when none matches.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList=referenceValueList;
	}

	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}
	
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}
	/**
	 * The Constraints applied to the given ModelElement. 
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/** 
	 * The Constraints applied to the given ModelElement. 
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList=constraintList;
	}

	/**
	 * The Constraints applied to the given ModelElement. 
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}
	
	/**
	 * The Constraints applied to the given ModelElement. 
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}
	/**
	 * The Stereotypes applied to the given ModelElement. 
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/** 
	 * The Stereotypes applied to the given ModelElement. 
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList=stereotypeList;
	}

	/**
	 * The Stereotypes applied to the given ModelElement. 
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}
	
	/**
	 * The Stereotypes applied to the given ModelElement. 
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList=targetFlowList;
	}

	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}
	
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList=sourceFlowList;
	}

	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}
	
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}
	/**
	 * The Dependencies for which this ModelElement is the supplier. 
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/** 
	 * The Dependencies for which this ModelElement is the supplier. 
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList=supplierDependencyList;
	}

	/**
	 * The Dependencies for which this ModelElement is the supplier. 
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}
	
	/**
	 * The Dependencies for which this ModelElement is the supplier. 
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}
	/**
	 * The Dependencies for which this ModelElement is the client. 
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/** 
	 * The Dependencies for which this ModelElement is the client. 
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList=clientDependencyList;
	}

	/**
	 * The Dependencies for which this ModelElement is the client. 
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}
	
	/**
	 * The Dependencies for which this ModelElement is the client. 
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList=containerList;
	}

	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}
	
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
	/**
	 * The Comments referencing this ModelElement. 
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/** 
	 * The Comments referencing this ModelElement. 
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList=commentList;
	}

	/**
	 * The Comments referencing this ModelElement. 
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}
	
	/**
	 * The Comments referencing this ModelElement. 
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList=presentationList;
	}

	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}
	
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}
	/**
	 * The template in which this ModelElement is a template parameter. 
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/** 
	 * The template in which this ModelElement is a template parameter. 
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template=template;
	}
	/**
	 * The ModelElements that are template parameters. 
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/** 
	 * The ModelElements that are template parameters. 
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList=templateParameterList;
	}

	/**
	 * The ModelElements that are template parameters. 
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}
	
	/**
	 * The ModelElements that are template parameters. 
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
	/**
	 * The enclosing namespace of this ModelElement, if any. 
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/** 
	 * The enclosing namespace of this ModelElement, if any. 
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace=namespace;
	}
	/**
	 * The StateMachines that describe some behavior for this ModelElement.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/** 
	 * The StateMachines that describe some behavior for this ModelElement.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList=behaviorList;
	}

	/**
	 * The StateMachines that describe some behavior for this ModelElement.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}
	
	/**
	 * The StateMachines that describe some behavior for this ModelElement.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}
	/**
	 * The qualifiers of this association end. 
	 */
	public synchronized List<Attribute> getQualifierList() {
		return qualifierList;
	}

	/** 
	 * The qualifiers of this association end. 
	 */
	public synchronized void setQualifierList(List<Attribute> qualifierList) {
		this.qualifierList=qualifierList;
	}

	/**
	 * The qualifiers of this association end. 
	 */
	public synchronized void addQualifier(Attribute qualifier) {
		this.qualifierList.add(qualifier);
	}
	
	/**
	 * The qualifiers of this association end. 
	 */
	public synchronized void removeQualifier(Attribute qualifier) {
		this.qualifierList.remove(qualifier);
	}
	/**
	 * The Classifier that plays the role for the given AssociationEndRole. 
	 */
	public synchronized Classifier getParticipant() {
		return participant;
	}

	/**
	 * The Classifier that plays the role for the given AssociationEndRole. 
	 */
	public synchronized void setParticipant(Classifier participant) {
		this.participant=participant;
	}

	/**
	 * Separate from the isSpecification flag: this list is never consulted by equals or hashCode,
	 * while the boolean is.
	 */
	public synchronized List<Classifier> getSpecificationList() {
		return specificationList;
	}

	public synchronized void setSpecificationList(List<Classifier> specificationList) {
		this.specificationList=specificationList;
	}

	public synchronized void addSpecification(Classifier specification) {
		this.specificationList.add(specification);
	}
	
	public synchronized void removeSpecification(Classifier specification) {
		this.specificationList.remove(specification);
	}
	/**
	 * The AssociationEnd on which the given AssociationEndRole is based. 
	 */
	public synchronized AssociationEnd getBase() {
		return base;
	}

	/**
	 * The AssociationEnd on which the given AssociationEndRole is based. 
	 */
	public synchronized void setBase(AssociationEnd base) {
		this.base=base;
	}

	/**
	 * Kept apart from qualifierList; nothing here links the two, so adding to one never changes
	 * the other.
	 */
	public synchronized List<Attribute> getAvailableQualifierList() {
		return availableQualifierList;
	}

	public synchronized void setAvailableQualifierList(List<Attribute> availableQualifierList) {
		this.availableQualifierList=availableQualifierList;
	}

	/**
	 * Nothing checks whether the attribute is already present in this list or in qualifierList.
	 */
	public synchronized void addAvailableQualifier(Attribute availableQualifier) {
		this.availableQualifierList.add(availableQualifier);
	}
	
	public synchronized void removeAvailableQualifier(Attribute availableQualifier) {
		this.availableQualifierList.remove(availableQualifier);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// The same instance is equal at once, which also spares the synchronized getter calls
		// below.
		if(this==obj) {
			return true;
		}
		
		// instanceof accepts any subclass, so instances of two different subclasses can compare
		// equal when their shared state matches; a null argument fails here and yields false.
		if(!(obj instanceof AbstractAssociationEndRole)) {
			return false;
		}
		AbstractAssociationEndRole other=(AbstractAssociationEndRole)obj;
		
		// For any instance the runtime class is a subclass of this abstract class, so its
		// superclass is neither null nor Object and this check always delegates first to
		// AbstractXmiObject's equals.
		if(getClass().getSuperclass()!=null && getClass().getSuperclass()!=Object.class && !super.equals(other)) {
			return false;
		}
		// Objects.equals treats two nulls as equal, so unset fields match each other; non-null
		// kinds and multiplicities compare by their own equals.
		if(!Objects.equals(getName(), other.getName())) {
			return false;
		}
		// Booleans compare directly; lists and single references are never compared, so roles that
		// differ only in those are equal.
		if(getIsNavigable()!=other.getIsNavigable()) {
			return false;
		}
		if(!Objects.equals(getOrdering(), other.getOrdering())) {
			return false;
		}
		if(!Objects.equals(getAggregation(), other.getAggregation())) {
			return false;
		}
		if(!Objects.equals(getTargetScope(), other.getTargetScope())) {
			return false;
		}
		if(!Objects.equals(getMultiplicity(), other.getMultiplicity())) {
			return false;
		}
		if(!Objects.equals(getChangeability(), other.getChangeability())) {
			return false;
		}
		if(!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		if(!Objects.equals(getCollaborationMultiplicity(), other.getCollaborationMultiplicity())) {
			return false;
		}
		if(getIsSpecification()!=other.getIsSpecification()) {
			return false;
		}
		if(!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		// Reached only when every scalar matches, which keeps equals in step with hashCode, since
		// hashCode mixes in exactly these fields.
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Starts at 17 and, for each contributing value, becomes 29*result plus that hash, with
		// int overflow wrapping silently. Example: taking the inherited hash as 0, isNavigable and
		// isSpecification true and all else null gives 17, then 493, then 14298, then 414643.
		int result=17;
		// Always true for a real instance, as in equals, so the inherited hash is mixed in before
		// any field.
		if(getClass().getSuperclass()!=null && getClass().getSuperclass()!=Object.class) {
			result=29*result+super.hashCode();
		}
		// A null field skips its step instead of adding 0, so a null name and a name hashing to 0
		// usually give different results; equal objects still hash alike because both skip the
		// same steps.
		if(getName()!=null) {
			result=29*result+getName().hashCode();
		}
		// Booleans always contribute a step, 1 for true and 0 for false, so even a false flag
		// multiplies the running value by 29.
		result=29*result+(getIsNavigable()?1:0);
		if(getOrdering()!=null) {
			result=29*result+getOrdering().hashCode();
		}
		if(getAggregation()!=null) {
			result=29*result+getAggregation().hashCode();
		}
		if(getTargetScope()!=null) {
			result=29*result+getTargetScope().hashCode();
		}
		if(getMultiplicity()!=null) {
			result=29*result+getMultiplicity().hashCode();
		}
		if(getChangeability()!=null) {
			result=29*result+getChangeability().hashCode();
		}
		if(getVisibility()!=null) {
			result=29*result+getVisibility().hashCode();
		}
		if(getCollaborationMultiplicity()!=null) {
			result=29*result+getCollaborationMultiplicity().hashCode();
		}
		result=29*result+(getIsSpecification()?1:0);
		if(getAlias()!=null) {
			result=29*result+getAlias().hashCode();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reads the fields directly rather than through the synchronized getters used by equals;
		// 64 is only the starting capacity, and the builder grows as needed.
		StringBuilder sb=new StringBuilder(64);
		// Prints the interface name and only the scalar fields, each null shown as the word null,
		// so lists and references never appear and toString never descends into related elements.
		sb.append("AssociationEndRole[");
		sb.append("name: "+this.name);
		sb.append(", ");
		sb.append("isNavigable: "+this.isNavigable);
		sb.append(", ");
		sb.append("ordering: "+this.ordering);
		sb.append(", ");
		sb.append("aggregation: "+this.aggregation);
		sb.append(", ");
		sb.append("targetScope: "+this.targetScope);
		sb.append(", ");
		sb.append("multiplicity: "+this.multiplicity);
		sb.append(", ");
		sb.append("changeability: "+this.changeability);
		sb.append(", ");
		sb.append("visibility: "+this.visibility);
		sb.append(", ");
		sb.append("collaborationMultiplicity: "+this.collaborationMultiplicity);
		sb.append(", ");
		sb.append("isSpecification: "+this.isSpecification);
		sb.append(", ");
		sb.append("alias: "+this.alias);
		sb.append("]");
		return sb.toString();
	}
}
