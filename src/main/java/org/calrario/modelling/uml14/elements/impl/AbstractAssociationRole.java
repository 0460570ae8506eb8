package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The AssociationRole describes a role of an Association.
 */
public abstract class AbstractAssociationRole extends AbstractXmiObject implements AssociationRole, Serializable {
    /**
     * Keep this value unchanged while the field layout stays compatible, or previously serialized
     * instances will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private boolean isRoot;
    private boolean isLeaf;
    private boolean isAbstract;
    private Multiplicity multiplicity;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    /**
     * Every list starts empty and non-null, so the add and remove methods work on a fresh instance
     * without any setter call.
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
     * The single associations stay null unless the eleven-argument constructor or a setter
     * supplies them.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Generalization> generalizationList = new ArrayList<Generalization>();
    private List<Generalization> specializationList = new ArrayList<Generalization>();
    private List<AssociationEnd> connectionList = new ArrayList<AssociationEnd>();
    private Association base = null;
    private List<Link> conformingLinkList = new ArrayList<Link>();
    
    /**
     * Standard ctor
     */
    public AbstractAssociationRole() {
        super();
    }

    /**
     * Sets the attribute properties; associations must be added later.
     */
    public AbstractAssociationRole(
        String name,    // is a string that represents the name of the modelElement.
        boolean isRoot,    // specifies whether there are any generalizations for the model element.
        boolean isLeaf,    // specifies whether the model element may be specialized.
        boolean isAbstract,    // an abstract modelElement cannot be directlyinstantiated.
        Multiplicity multiplicity,    // specifies the relationshipmultiplicity between the classes attached to the association end and instances of the association.
        VisibilityKind visibility,    // specifies the visibility of a modelElement.
        boolean isSpecification,    // when true indicates that this classifierdoes not provide an implementation and describes abstract behavior.
        String alias    // is an alternative name of the model element.
    ) {
        // Leaves template, namespace and base null and all lists empty; the lists are filled
        // afterwards through the addXyz methods.
        super();

        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.multiplicity = multiplicity;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }
    
    /**
     * Sets the attribute properties and the single associations; multiple
     * associations must be added later (by addXyz() methods).
     */
    public AbstractAssociationRole(
        String name,    // is a string that represents the name of the modelElement.
        boolean isRoot,    // specifies whether there are any generalizations for the model element.
        boolean isLeaf,    // specifies whether the model element may be specialized.
        boolean isAbstract,    // an abstract modelElement cannot be directlyinstantiated.
        Multiplicity multiplicity,    // specifies the relationshipmultiplicity between the classes attached to the association end and instances of the association.
        VisibilityKind visibility,    // specifies the visibility of a modelElement.
        boolean isSpecification,    // when true indicates that this classifierdoes not provide an implementation and describes abstract behavior.
        String alias,    // is an alternative name of the model element.
        ModelElement template,    // is a ModelElement Template
        Namespace namespace,    // specifies the namespace that owns the model element.
        Association base
        // is a Base Association 
    ) {
        // Arguments are stored as given, with no null checks; the lists are still empty after this
        // constructor.
        super();

        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.multiplicity = multiplicity;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.base = base;
    }

    
    /**
     * getter for name
     *
     */
     
    public synchronized String getName() { 
	    // Every accessor locks this instance, so a single get or set is atomic, but a sequence of
	    // calls, such as a get followed by a set, is not.
	    return name;
    }

    /**
     * setter for name
     *
     */
     
    public synchronized void setName(String name) { 
	    this.name = name;
    }

    /**
     * getter for isRoot
     *
     */
     
    public synchronized boolean getIsRoot() { 
	    return isRoot;
    }

    /**
     * setter for isRoot
     *
     */
     
    public synchronized void setIsRoot(boolean isRoot) { 
	    this.isRoot = isRoot;
    }

    /**
     * getter for isLeaf
     *
     */
     
    public synchronized boolean getIsLeaf() { 
	    return isLeaf;
    }

    /**
     * setter for isLeaf
     *
     */
     
    public synchronized void setIsLeaf(boolean isLeaf) { 
	    this.isLeaf = isLeaf;
    }

    /**
     * getter for isAbstract
     *
     */
     
    public synchronized boolean getIsAbstract() { 
	    return isAbstract;
    }

    /**
     * setter for isAbstract
     *
     */
     
    public synchronized void setIsAbstract(boolean isAbstract) { 
	    this.isAbstract = isAbstract;
    }

    /**
     * getter for multiplicity
     *
     */
     
    public synchronized Multiplicity getMultiplicity() { 
	    return multiplicity;
    }

    /**
     * setter for multiplicity
     *
     */
     
    public synchronized void setMultiplicity(Multiplicity multiplicity) { 
	    this.multiplicity = multiplicity;
    }

    /**
     * getter for visibility
     *
     */
     
    public synchronized VisibilityKind getVisibility() { 
	    return visibility;
    }

    /**
     * setter for visibility
     *
     */
     
    public synchronized void setVisibility(VisibilityKind visibility) { 
	    this.visibility = visibility;
    }

    /**
     * getter for isSpecification
     *
     */
     
    public synchronized boolean getIsSpecification() { 
	    return isSpecification;
    }

    /**
     * setter for isSpecification
     *
     */
     
    public synchronized void setIsSpecification(boolean isSpecification) { 
	    this.isSpecification = isSpecification;
    }

    /**
     * getter for alias
     *
     */
     
    public synchronized String getAlias() { 
	    return alias;
    }

    /**
     * setter for alias
     *
     */
     
    public synchronized void setAlias(String alias) { 
	    this.alias = alias;
    }

    
    /**
     * getter for taggedValueList
     *
     */
     
    public synchronized List<TaggedValue> getTaggedValueList() { 
	    // Returns the live list, not a copy. Callers that change it bypass the lock on this
	    // object, and iterating it while another thread calls addTaggedValue can throw
	    // ConcurrentModificationException. The other list getters behave the same way.
	    return taggedValueList;
    }

    /**
     * setter for taggedValueList
     *
     */
     
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) { 
	    // Stores the caller's list itself, so later add and remove calls change that list. Passing
	    // null makes addTaggedValue and removeTaggedValue throw NullPointerException. The other
	    // list setters behave the same way.
	    this.taggedValueList = taggedValueList;
    }
	
    /**
     * Adds the given taggedValue to the taggedValueList
     *
     */
     
    public synchronized void addTaggedValue(TaggedValue taggedValue) { 
	    // Duplicates and null are accepted, and ArrayList keeps insertion order. The other add
	    // methods behave the same way.
	    taggedValueList.add(taggedValue);
    }
	
    /**
     * Removes the given taggedValue from the taggedValueList
     *
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) { 
	    // Removes only the first element that equals the argument; nothing happens when none
	    // matches. The other remove methods behave the same way.
	    taggedValueList.remove(taggedValue);
    }

    
    /**
     * getter for referenceValueList
     *
     */
     
    public synchronized List<TaggedValue> getReferenceValueList() { 
	    return referenceValueList;
    }

    /**
     * setter for referenceValueList
     *
     */
     
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) { 
	    this.referenceValueList = referenceValueList;
    }
	
    /**
     * Adds the given referenceValue to the referenceValueList
     *
     */
     
    public synchronized void addReferenceValue(TaggedValue referenceValue) { 
	    referenceValueList.add(referenceValue);
    }
	
    /**
     * Removes the given referenceValue from the referenceValueList
     *
     */
    public synchronized void removeReferenceValue(TaggedValue referenceValue) { 
	    referenceValueList.remove(referenceValue);
    }

    
    /**
     * getter for constraintList
     *
     */
     
    public synchronized List<Constraint> getConstraintList() { 
	    return constraintList;
    }

    /**
     * setter for constraintList
     *
     */
     
    public synchronized void setConstraintList(List<Constraint> constraintList) { 
	    this.constraintList = constraintList;
    }
	
    /**
     * Adds the given constraint to the constraintList
     *
     */
     
    public synchronized void addConstraint(Constraint constraint) { 
	    constraintList.add(constraint);
    }
	
    /**
     * Removes the given constraint from the constraintList
     *
     */
    public synchronized void removeConstraint(Constraint constraint) { 
	    constraintList.remove(constraint);
    }

    
    /**
     * getter for stereotypeList
     *
     */
     
    public synchronized List<Stereotype> getStereotypeList() { 
	    return stereotypeList;
    }

    /**
     * setter for stereotypeList
     *
     */
     
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) { 
	    this.stereotypeList = stereotypeList;
    }
	
    /**
     * Adds the given stereotype to the stereotypeList
     *
     */
     
    public synchronized void addStereotype(Stereotype stereotype) { 
	    stereotypeList.add(stereotype);
    }
	
    /**
     * Removes the given stereotype from the stereotypeList
     *
     */
    public synchronized void removeStereotype(Stereotype stereotype) { 
	    stereotypeList.remove(stereotype);
    }

    
    /**
     * getter for targetFlowList
     *
     */
     
    public synchronized List<Flow> getTargetFlowList() { 
	    return targetFlowList;
    }

    /**
     * setter for targetFlowList
     *
     */
     
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) { 
	    this.targetFlowList = targetFlowList;
    }
	
    /**
     * Adds the given targetFlow to the targetFlowList
     *
     */
     
    public synchronized void addTargetFlow(Flow targetFlow) { 
	    targetFlowList.add(targetFlow);
    }
	
    /**
     * Removes the given targetFlow from the targetFlowList
     *
     */
    public synchronized void removeTargetFlow(Flow targetFlow) { 
	    targetFlowList.remove(targetFlow);
    }

    
    /**
     * getter for sourceFlowList
     *
     */
     
    public synchronized List<Flow> getSourceFlowList() { 
	    return sourceFlowList;
    }

    /**
     * setter for sourceFlowList
     *
     */
     
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) { 
	    this.sourceFlowList = sourceFlowList;
    }
	
    /**
     * Adds the given sourceFlow to the sourceFlowList
     *
     */
     
    public synchronized void addSourceFlow(Flow sourceFlow) { 
	    sourceFlowList.add(sourceFlow);
    }
	
    /**
     * Removes the given sourceFlow from the sourceFlowList
     *
     */
    public synchronized void removeSourceFlow(Flow sourceFlow) { 
	    sourceFlowList.remove(sourceFlow);
    }

    
    /**
     * getter for supplierDependencyList
     *
     */
     
    public synchronized List<Dependency> getSupplierDependencyList() { 
	    return supplierDependencyList;
    }

    /**
     * setter for supplierDependencyList
     *
     */
     
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) { 
	    this.supplierDependencyList = supplierDependencyList;
    }
	
    /**
     * Adds the given supplierDependency to the supplierDependencyList
     *
     */
     
    public synchronized void addSupplierDependency(Dependency supplierDependency) { 
	    supplierDependencyList.add(supplierDependency);
    }
	
    /**
     * Removes the given supplierDependency from the supplierDependencyList
     *
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) { 
	    supplierDependencyList.remove(supplierDependency);
    }

    
    /**
     * getter for clientDependencyList
     *
     */
     
    public synchronized List<Dependency> getClientDependencyList() { 
	    return clientDependencyList;
    }

    /**
     * setter for clientDependencyList
     *
     */
     
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) { 
	    this.clientDependencyList = clientDependencyList;
    }
	
    /**
     * Adds the given clientDependency to the clientDependencyList
     *
     */
     
    public synchronized void addClientDependency(Dependency clientDependency) { 
	    clientDependencyList.add(clientDependency);
    }
	
    /**
     * Removes the given clientDependency from the clientDependencyList
     *
     */
    public synchronized void removeClientDependency(Dependency clientDependency) { 
	    clientDependencyList.remove(clientDependency);
    }

    
    /**
     * getter for containerList
     *
     */
     
    public synchronized List<Component> getContainerList() { 
	    return containerList;
    }

    /**
     * setter for containerList
     *
     */
     
    public synchronized void setContainerList(List<Component> containerList) { 
	    this.containerList = containerList;
    }
	
    /**
     * Adds the given container to the containerList
     *
     */
     
    public synchronized void addContainer(Component container) { 
	    containerList.add(container);
    }
	
    /**
     * Removes the given container from the containerList
     *
     */
    public synchronized void removeContainer(Component container) { 
	    containerList.remove(container);
    }

    
    /**
     * getter for commentList
     *
     */
     
    public synchronized List<Comment> getCommentList() { 
	    return commentList;
    }

    /**
     * setter for commentList
     *
     */
     
    public synchronized void setCommentList(List<Comment> commentList) { 
	    this.commentList = commentList;
    }
	
    /**
     * Adds the given comment to the commentList
     *
     */
     
    public synchronized void addComment(Comment comment) { 
	    commentList.add(comment);
    }
	
    /**
     * Removes the given comment from the commentList
     *
     */
    public synchronized void removeComment(Comment comment) { 
	    commentList.remove(comment);
    }

    
    /**
     * getter for presentationList
     *
     */
     
    public synchronized List<PresentationElement> getPresentationList() { 
	    return presentationList;
    }

    /**
     * setter for presentationList
     *
     */
     
    public synchronized void setPresentationList(List<PresentationElement> presentationList) { 
	    this.presentationList = presentationList;
    }
	
    /**
     * Adds the given presentation to the presentationList
     *
     */
     
    public synchronized void addPresentation(PresentationElement presentation) { 
	    presentationList.add(presentation);
    }
	
    /**
     * Removes the given presentation from the presentationList
     *
     */
    public synchronized void removePresentation(PresentationElement presentation) { 
	    presentationList.remove(presentation);
    }

    
    /**
     * getter for template
     *
     */
     
    public synchronized ModelElement getTemplate() { 
	    // template and namespace are likewise ignored by equals and hashCode.
	    return template;
    }

    /**
     * setter for template
     *
     */
     
    public synchronized void setTemplate(ModelElement template) { 
	    this.template = template;
    }

    
    /**
     * getter for templateParameterList
     *
     */
     
    public synchronized List<ModelElement> getTemplateParameterList() { 
	    return templateParameterList;
    }

    /**
     * setter for templateParameterList
     *
     */
     
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) { 
	    this.templateParameterList = templateParameterList;
    }
	
    /**
     * Adds the given templateParameter to the templateParameterList
     *
     */
     
    public synchronized void addTemplateParameter(ModelElement templateParameter) { 
	    templateParameterList.add(templateParameter);
    }
	
    /**
     * Removes the given templateParameter from the templateParameterList
     *
     */
    public synchronized void removeTemplateParameter(ModelElement templateParameter) { 
	    templateParameterList.remove(templateParameter);
    }

    
    /**
     * getter for namespace
     *
     */
     
    public synchronized Namespace getNamespace() { 
	    return namespace;
    }

    /**
     * setter for namespace
     *
     */
     
    public synchronized void setNamespace(Namespace namespace) { 
	    this.namespace = namespace;
    }

    
    /**
     * getter for behaviorList
     *
     */
     
    public synchronized List<StateMachine> getBehaviorList() { 
	    return behaviorList;
    }

    /**
     * setter for behaviorList
     *
     */
     
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) { 
	    this.behaviorList = behaviorList;
    }
	
    /**
     * Adds the given behavior to the behaviorList
     *
     */
     
    public synchronized void addBehavior(StateMachine behavior) { 
	    behaviorList.add(behavior);
    }
	
    /**
     * Removes the given behavior from the behaviorList
     *
     */
    public synchronized void removeBehavior(StateMachine behavior) { 
	    behaviorList.remove(behavior);
    }

    
    /**
     * getter for generalizationList
     *
     */
     
    public synchronized List<Generalization> getGeneralizationList() { 
	    return generalizationList;
    }

    /**
     * setter for generalizationList
     *
     */
     
    public synchronized void setGeneralizationList(List<Generalization> generalizationList) { 
	    this.generalizationList = generalizationList;
    }
	
    /**
     * Adds the given generalization to the generalizationList
     *
     */
     
    public synchronized void addGeneralization(Generalization generalization) { 
	    generalizationList.add(generalization);
    }
	
    /**
     * Removes the given generalization from the generalizationList
     *
     */
    public synchronized void removeGeneralization(Generalization generalization) { 
	    generalizationList.remove(generalization);
    }

    
    /**
     * getter for specializationList
     *
     */
     
    public synchronized List<Generalization> getSpecializationList() { 
	    return specializationList;
    }

    /**
     * setter for specializationList
     *
     */
     
    public synchronized void setSpecializationList(List<Generalization> specializationList) { 
	    this.specializationList = specializationList;
    }
	
    /**
     * Adds the given specialization to the specializationList
     *
     */
     
    public synchronized void addSpecialization(Generalization specialization) { 
	    specializationList.add(specialization);
    }
	
    /**
     * Removes the given specialization from the specializationList
     *
     */
    public synchronized void removeSpecialization(Generalization specialization) { 
	    specializationList.remove(specialization);
    }

    
    /**
     * getter for connectionList
     *
     */
     
    public synchronized List<AssociationEnd> getConnectionList() { 
	    // connectionList is compared neither in equals nor in hashCode, so two roles with
	    // different association ends can still be equal.
	    return connectionList;
    }

    /**
     * setter for connectionList
     *
     */
     
    public synchronized void setConnectionList(List<AssociationEnd> connectionList) { 
	    this.connectionList = connectionList;
    }
	
    /**
     * Adds the given connection to the connectionList
     *
     */
     
    public synchronized void addConnection(AssociationEnd connection) { 
	    connectionList.add(connection);
    }
	
    /**
     * Removes the given connection from the connectionList
     *
     */
    public synchronized void removeConnection(AssociationEnd connection) { 
	    connectionList.remove(connection);
    }

    
    /**
     * getter for base
     *
     */
     
    public synchronized Association getBase() { 
	    // base is not part of equals or hashCode, so roles on different base associations compare
	    // equal when their attributes match.
	    return base;
    }

    /**
     * setter for base
     *
     */
     
    public synchronized void setBase(Association base) { 
	    this.base = base;
    }

    
    /**
     * getter for conformingLinkList
     *
     */
     
    public synchronized List<Link> getConformingLinkList() { 
	    return conformingLinkList;
    }

    /**
     * setter for conformingLinkList
     *
     */
     
    public synchronized void setConformingLinkList(List<Link> conformingLinkList) { 
	    this.conformingLinkList = conformingLinkList;
    }
	
    /**
     * Adds the given conformingLink to the conformingLinkList
     *
     */
     
    public synchronized void addConformingLink(Link conformingLink) { 
	    conformingLinkList.add(conformingLink);
    }
	
    /**
     * Removes the given conformingLink from the conformingLinkList
     *
     */
    public synchronized void removeConformingLink(Link conformingLink) { 
	    conformingLinkList.remove(conformingLink);
    }

    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because this is an instanceof test on the abstract type, instances of two different
        // concrete subclasses compare equal when their attribute properties match.
        if (!(obj instanceof AbstractAssociationRole)) return false;
        AbstractAssociationRole other = (AbstractAssociationRole)obj;
        // getClass() yields the concrete subclass, whose superclass is this class or one below it
        // and never null or Object, so the inherited AbstractXmiObject.equals is always consulted
        // before the attributes are compared.
        if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) return false;
        }

        // Only the eight attribute properties take part; the lists and the template, namespace and
        // base references are not compared. Two null values compare equal.
        if (!Objects.equals(getName(), other.getName())) return false;
        if (getIsRoot() != other.getIsRoot()) return false; 
        if (getIsLeaf() != other.getIsLeaf()) return false; 
        if (getIsAbstract() != other.getIsAbstract()) return false; 
        // Multiplicity and VisibilityKind decide equality through their own equals methods.
        if (!Objects.equals(getMultiplicity(), other.getMultiplicity())) return false;
        if (!Objects.equals(getVisibility(), other.getVisibility())) return false;
        if (getIsSpecification() != other.getIsSpecification()) return false; 
        if (!Objects.equals(getAlias(), other.getAlias())) return false;

        return true;
    }    

    /**
     * Hashes the same fields that equals compares. All of them have public setters, so changing
     * one while the object sits in a hash-based collection leaves it filed under its old hash.
     */
    public int hashCode() {
        int result = 17;
        // Same condition as in equals, so super.hashCode is always mixed in; this keeps hashCode
        // in step with equals, which also consults the superclass.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }

        // Each present field folds in as result = 29 * result + h; starting from 17, the
        // superclass step gives 493 + s, and the name step then gives 29 * (493 + s) + h. Null
        // fields are skipped and add nothing.
        if (getName() != null)
            result = 29 * result + getName().hashCode(); 
        
        // Booleans contribute 1 or 0; for example, isRoot true turns a running 500 into 29 * 500 +
        // 1 = 14501.
        result = 29 * result + (getIsRoot() ? 1 : 0); 
	
        result = 29 * result + (getIsLeaf() ? 1 : 0); 
	
        result = 29 * result + (getIsAbstract() ? 1 : 0); 
	
        if (getMultiplicity() != null)
            result = 29 * result + getMultiplicity().hashCode(); 
        
        if (getVisibility() != null)
            result = 29 * result + getVisibility().hashCode(); 
        
        result = 29 * result + (getIsSpecification() ? 1 : 0); 
	
        if (getAlias() != null)
            result = 29 * result + getAlias().hashCode(); 

        return result;
    }

    /**
     * Reads the fields directly without taking the lock, so a concurrent setter may be only partly
     * visible here. Null fields print as "null", and lists and associations are left out.
     */
    public String toString() {
        // 64 is only the initial capacity; the builder grows as needed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("AssociationRole");
        sb.append("[");
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("isRoot: " + isRoot);
        sb.append(", ");
        sb.append("isLeaf: " + isLeaf);
        sb.append(", ");
        sb.append("isAbstract: " + isAbstract);
        sb.append(", ");
        sb.append("multiplicity: " + multiplicity);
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
