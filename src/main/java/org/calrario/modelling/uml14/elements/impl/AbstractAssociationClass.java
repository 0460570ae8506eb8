/*
 * Holds the state of a UML 1.4 association class: eight scalar attributes, three single references
 * (template, namespace, powertype range) and twenty lists of related model elements. Every getter,
 * setter, add and remove method is synchronized on the instance, so all of them share one monitor
 * per object. List getters hand out the live list and setters install the caller's list by
 * reference, so add and remove always act on whichever list was installed last. Equality and hash
 * code use only the eight scalar attributes plus the superclass's own equals and hashCode, and
 * toString prints those same scalars.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationClass;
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
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractAssociationClass extends AbstractXmiObject implements AssociationClass, Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The scalars from name through alias are the only state compared by equals, mixed into
     * hashCode and printed by toString.
     */
    private String name;
    private boolean isRoot;
    private boolean isLeaf;
    private boolean isAbstract;
    private boolean isActive;
    private VisibilityKind visibility;
	private boolean isSpecification;
    private String alias;
    /**
     * Each list starts as an empty ArrayList so add and remove work on a fresh object without any
     * setter call; a setter given null would make the next add or remove on that list throw
     * NullPointerException.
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
	 * The single references start null and are set only by the full constructor or their setters;
	 * none of them take part in equals, hashCode or toString.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();
	private List<Feature> featureList = new ArrayList<Feature>();
	private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();
	private List<Parameter> typedParameterList = new ArrayList<Parameter>();
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();
	private Generalization powertypeRange = null;
	private List<State> inStateList = new ArrayList<State>();
	private List<AssociationEnd> connectionList = new ArrayList<AssociationEnd>();
	
    /**
     * Leaves both strings and visibility null, all five flags false, the three references null and
     * every list empty.
     */
    public AbstractAssociationClass() {
    }
    
	/**
	 * Use this constructor when you need to initialize all fields directly.
	 * 
	 * @param name
	 * @param isRoot
	 * @param isLeaf
	 * @param isAbstract
	 * @param isActive
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param powertypeRange
	 */
    public AbstractAssociationClass(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// The lists are not parameters here, so every list stays empty until filled through its
		// setter or add method.
		this.name = name;
		this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.isActive = isActive;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
        this.powertypeRange = powertypeRange;		
	}
	
	// reduced constructor lacking template and namespace
    public AbstractAssociationClass(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		// Same as the full constructor except that template and namespace are left null, exactly
		// as after the no-argument constructor.
		this.name = name;
		this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.isActive = isActive;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
        this.powertypeRange = powertypeRange;		
	}
	
    /**
     * Scalar getters and setters lock the same monitor as every other accessor, so a read in one
     * thread sees the last setter call that finished in another.
     */
    @Override
    public synchronized String getName() {
		return name;
	}

    @Override
    public synchronized void setName(String name) {
		this.name = name;
	}

    @Override
    public synchronized boolean getIsRoot() {
		return isRoot;
	}

    @Override
    public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

    @Override
    public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

    @Override
    public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

    @Override
    public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

    @Override
    public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

    @Override
    public synchronized boolean getIsActive() {
        return isActive;
    }

    @Override
    public synchronized void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

    @Override
    public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

    @Override
    public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

    @Override
    public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

    @Override
    public synchronized String getAlias() {
		return alias;
	}

    @Override
    public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the field itself, not a copy; changes made through the returned list bypass this
	 * object's lock.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Stores the given list by reference, so later addTaggedValue and removeTaggedValue calls
	 * change the caller's list as well.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}
	
	/**
	 * Appends without checking for duplicates or null, so the same value can appear more than
	 * once.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
	    this.taggedValueList.add(taggedValue);
	}
	
	/**
	 * Removes only the first element equal to the argument by equals; if there is none, the list
	 * is left unchanged.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
	    this.taggedValueList.remove(taggedValue);
	}

	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * The parameter name differs from the field, but the given list simply replaces
	 * referenceValueList by reference.
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceList) {
		this.referenceValueList = referenceList;
	}

    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }
    
    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

	/**
	 * Constraints follow the same rules as tagged values: live list out, caller's list in,
	 * duplicates kept.
	 */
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
    
	/**
	 * Target and source flows are held in two separate lists; adding a flow to one does not touch
	 * the other.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
    /**
     * Only this object's target list changes; the flow itself is not told about this element here.
     */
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

	/**
	 * Supplier and client dependencies are independent lists; neither add method updates the
	 * dependency object or the opposite list.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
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

	/**
	 * Containers are Component instances kept in plain list order; order of addition is preserved.
	 */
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

	/**
	 * Presentation elements are stored by reference like every other list and are ignored by
	 * equals.
	 */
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
	 * Returns whatever was last set, which stays null after the no-argument or reduced
	 * constructor.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;        
	}

	/**
	 * Template parameters are plain ModelElement entries; nothing here checks them against the
	 * template reference.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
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
	 * The namespace is a single back-reference; setting it does not add this element to the
	 * namespace's owned elements.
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

	/**
	 * Generalizations and specializations are separate lists; addGeneralization does not add
	 * anything to the parent's specialization list.
	 */
	@Override
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	@Override
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	@Override
	public synchronized void addGeneralization(Generalization generalization) {
	    this.generalizationList.add(generalization);
	}

	@Override
	public synchronized void removeGeneralization(Generalization generalization) {
	    this.generalizationList.remove(generalization);
	}

	@Override
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}

	@Override
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	@Override
	public synchronized void addSpecialization(Generalization specialization) {
	    this.specializationList.add(specialization);
	}

	@Override
	public synchronized void removeSpecialization(Generalization specialization) {
	    this.specializationList.remove(specialization);
	}

	/**
	 * Owned elements are stored without setting their namespace back to this object.
	 */
	@Override
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}

	@Override
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
	    this.ownedElementList.add(ownedElement);
	}

	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
	    this.ownedElementList.remove(ownedElement);
	}

	/**
	 * Features can hold the same entry twice, because add never checks for duplicates.
	 */
	@Override
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}

	@Override
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}

	@Override
	public synchronized void addFeature(Feature feature) {
	    this.featureList.add(feature);
	}

	@Override
	public synchronized void removeFeature(Feature feature) {
	    this.featureList.remove(feature);
	}

	@Override
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}

	@Override
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	@Override
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
	    this.typedFeatureList.add(typedFeature);
	}

	@Override
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
	    this.typedFeatureList.remove(typedFeature);
	}

	@Override
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}

	@Override
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	@Override
	public synchronized void addTypedParameter(Parameter typedParameter) {
	    this.typedParameterList.add(typedParameter);
	}

	@Override
	public synchronized void removeTypedParameter(Parameter typedParameter) {
	    this.typedParameterList.remove(typedParameter);
	}

	/**
	 * Association ends for associations this class takes part in; kept apart from connectionList,
	 * which holds the ends this association class itself connects.
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	@Override
	public synchronized void addAssociation(AssociationEnd association) {
	    this.associationList.add(association);
	}

	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
	    this.associationList.remove(association);
	}

	@Override
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}

	@Override
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	@Override
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
	    this.specificationEndList.add(specificationEnd);
	}

	@Override
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
	    this.specificationEndList.remove(specificationEnd);
	}

	/**
	 * Powertype range is a single Generalization reference, settable through either constructor or
	 * this setter.
	 */
	@Override
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}

	@Override
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	@Override
	public synchronized List<State> getInStateList() {
		return inStateList;
	}

	@Override
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}

	@Override
	public synchronized void addInState(State inState) {
	    this.inStateList.add(inState);
	}

	@Override
	public synchronized void removeInState(State inState) {
	    this.inStateList.remove(inState);
	}
	
	/**
	 * Connections list the association ends of this element; add and remove behave like every
	 * other list here.
	 */
	@Override
	public synchronized List<AssociationEnd> getConnectionList() {
		return connectionList;
	}

	@Override
	public synchronized void setConnectionList(List<AssociationEnd> connectionList) {
		this.connectionList = connectionList;
	}

	@Override
	public synchronized void addConnection(AssociationEnd connection) {
	    this.connectionList.add(connection);
	}

	@Override
	public synchronized void removeConnection(AssociationEnd connection) {
	    this.connectionList.remove(connection);
	}

    /**
     * Two objects are equal when the superclass check passes and all eight scalars match; two
     * instances with the same scalars but different lists or references compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Uses instanceof rather than a class comparison, so instances of two different concrete
        // subclasses can be equal.
        if (!(obj instanceof AbstractAssociationClass))
            return false;

        AbstractAssociationClass other = (AbstractAssociationClass) obj;

        // The runtime class is always a concrete subclass of this abstract class, so its
        // superclass is never null or Object and the superclass equals is always consulted.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
                return false;
            }
        }
        
        // compare own elements

        if (!Objects.equals(this.getName(), other.getName()))
            return false;

        // Booleans are compared directly; any single differing flag makes the objects unequal.
        if (this.getIsRoot() != other.getIsRoot())
            return false;

        if (this.getIsLeaf() != other.getIsLeaf())
            return false;

        if (this.getIsAbstract() != other.getIsAbstract())
            return false;

        if (this.getIsActive() != other.getIsActive())
            return false;

        if (!Objects.equals(this.getVisibility(), other.getVisibility()))
            return false;

        if (this.getIsSpecification() != other.getIsSpecification())
            return false;

        if (!Objects.equals(this.getAlias(), other.getAlias()))
            return false;

        // Reached only when the superclass check and all eight scalar comparisons agree.
        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        
        // Always true for the same reason as in equals, so the superclass hash is always mixed in
        // first; with a superclass hash of 0, result becomes 17 * 29 = 493.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }

        // A null name skips the step entirely instead of multiplying by 29, so a null name and a
        // name whose hash is 0 give different results.
        if(this.getName() != null)
            result = 29 * result + this.getName().hashCode();

        // Each flag adds 1 or 0 after multiplying; continuing the example with a null name, isRoot
        // true gives 493 * 29 + 1 = 14298.
        result = 29 * result + (this.getIsRoot() ? 1 : 0);
        result = 29 * result + (this.getIsLeaf() ? 1 : 0);
        result = 29 * result + (this.getIsAbstract() ? 1 : 0);
        result = 29 * result + (this.getIsActive() ? 1 : 0);

        // Like the name, a null visibility skips its step, keeping the hash consistent with the
        // null handling in equals.
        if(this.getVisibility() != null)
            result = 29 * result + this.getVisibility().hashCode();

        result = 29 * result + (this.getIsSpecification() ? 1 : 0);

        // Alias is the last term; a null alias leaves the result as computed after
        // isSpecification.
        if(this.getAlias() != null)
            result = 29 * result + this.getAlias().hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Initial capacity 64 is only a sizing hint; StringBuilder grows when the text is longer.
        StringBuilder sb = new StringBuilder(64);

        // The prefix is fixed, so every subclass prints AssociationClass unless it overrides this
        // method.
        sb.append("AssociationClass[");
        sb.append("name: " + name); sb.append(", ");
        sb.append("isRoot: " + isRoot); sb.append(", ");
        sb.append("isLeaf: " + isLeaf); sb.append(", ");
        sb.append("isAbstract: " + isAbstract); sb.append(", ");
        sb.append("isActive: " + isActive); sb.append(", ");
        sb.append("visibility: " + visibility); sb.append(", ");
        sb.append("isSpecification: " + isSpecification); sb.append(", ");
        // Lists and the three references are left out; the output ends after alias with a closing
        // bracket.
        sb.append("alias: " + alias);
        sb.append("]");

        return sb.toString();
    }
}
