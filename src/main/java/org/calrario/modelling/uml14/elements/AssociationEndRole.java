/*
 * Declares an association end as used within a collaboration: it takes every operation of
 * AssociationEnd and adds a base end, a collaboration multiplicity and a list of available
 * qualifiers. Every inherited operation is redeclared with @Override, the end-specific ones
 * included, so the compiler ties each signature to AssociationEnd or its supertypes; the methods
 * without @Override are the additions. Because an AssociationEndRole is itself an AssociationEnd,
 * it can be passed wherever an end is accepted, including to setBase of another role, since that
 * method takes any AssociationEnd. As elsewhere, the interface fixes only signatures, and list
 * handling, nulls and duplicates are up to implementations.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.AggregationKind;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * An association end role indicates the usage of an association end in a
 * collaboration.
 */
public interface AssociationEndRole extends AssociationEnd, XmiObject
{

    @Override
    public String getName();


    @Override
    public void setName( String name );

    /**
     * Is the other end of the association reachable from this end.
     */
    @Override
    public boolean getIsNavigable();


    /**
     * Navigability stays a primitive boolean in the role too, so the redeclaration cannot make it
     * nullable.
     */
    @Override
    public void setIsNavigable( boolean isNavigable );

    /**
     * Specify the ordering of the elements at this end.
     */
    @Override
    public OrderingKind getOrdering();


    @Override
    public void setOrdering( OrderingKind ordering );

    /**
     * Specify the aggregation semantics of this end of an association.
     */
    @Override
    public AggregationKind getAggregation();


    @Override
    public void setAggregation( AggregationKind aggregation );

    @Override
    public ScopeKind getTargetScope();


    @Override
    public void setTargetScope( ScopeKind targetScope );

    /**
     * Specify the multiplicity associated with this end of the association.
     */
    @Override
    public Multiplicity getMultiplicity();


    /**
     * This pair keeps the inherited end multiplicity; the collaboration value sits in the separate
     * pair below, and since both use the Multiplicity type, passing one for the other compiles
     * without error.
     */
    @Override
    public void setMultiplicity( Multiplicity multiplicity );

    @Override
    public ChangeableKind getChangeability();


    @Override
    public void setChangeability( ChangeableKind changeability );

    @Override
    public VisibilityKind getVisibility();


    @Override
    public void setVisibility( VisibilityKind visibility );

    public Multiplicity getCollaborationMultiplicity();


    public void setCollaborationMultiplicity( Multiplicity collaborationMultiplicity );

    @Override
    public boolean getIsSpecification();


    @Override
    public void setIsSpecification( boolean isSpecification );

    @Override
    public String getAlias();


    @Override
    public void setAlias( String alias );

    @Override
    public List<TaggedValue> getTaggedValueList();


    @Override
    public void setTaggedValueList( List<TaggedValue> taggedValueList );

    @Override
    public void addTaggedValue( TaggedValue taggedValue );

    @Override
    public void removeTaggedValue( TaggedValue taggedValue );

    @Override
    public List<TaggedValue> getReferenceValueList();


    @Override
    public void setReferenceValueList( List<TaggedValue> referenceValueList );

    @Override
    public void addReferenceValue( TaggedValue referenceValue );

    @Override
    public void removeReferenceValue( TaggedValue referenceValue );

    /**
     * Indicates the constraints that affect an element.
     */
    @Override
    public List<Constraint> getConstraintList();


    @Override
    public void setConstraintList( List<Constraint> constraintList );

    @Override
    public void addConstraint( Constraint constraint );

    @Override
    public void removeConstraint( Constraint constraint );

    /**
     * Specifies the stereotypes that extend a model element.
     */
    @Override
    public List<Stereotype> getStereotypeList();


    @Override
    public void setStereotypeList( List<Stereotype> stereotypeList );

    @Override
    public void addStereotype( Stereotype stereotype );

    @Override
    public void removeStereotype( Stereotype stereotype );

    /**
     * Specifies the flows that terminate at this element.
     */
    @Override
    public List<Flow> getTargetFlowList();


    @Override
    public void setTargetFlowList( List<Flow> targetFlowList );

    @Override
    public void addTargetFlow( Flow targetFlow );

    @Override
    public void removeTargetFlow( Flow targetFlow );

    /**
     * Specifies the flows that originate from this element.
     */
    @Override
    public List<Flow> getSourceFlowList();


    @Override
    public void setSourceFlowList( List<Flow> sourceFlowList );

    @Override
    public void addSourceFlow( Flow sourceFlow );

    @Override
    public void removeSourceFlow( Flow sourceFlow );

    @Override
    public List<Dependency> getSupplierDependencyList();


    @Override
    public void setSupplierDependencyList( List<Dependency> supplierDependencyList );

    @Override
    public void addSupplierDependency( Dependency supplierDependency );

    @Override
    public void removeSupplierDependency( Dependency supplierDependency );

    @Override
    public List<Dependency> getClientDependencyList();


    @Override
    public void setClientDependencyList( List<Dependency> clientDependencyList );

    @Override
    public void addClientDependency( Dependency clientDependency );

    @Override
    public void removeClientDependency( Dependency clientDependency );

    /**
     * The components containing this element.
     */
    @Override
    public List<Component> getContainerList();


    @Override
    public void setContainerList( List<Component> containerList );

    @Override
    public void addContainer( Component container );

    @Override
    public void removeContainer( Component container );

    @Override
    public List<Comment> getCommentList();


    @Override
    public void setCommentList( List<Comment> commentList );

    @Override
    public void addComment( Comment comment );

    @Override
    public void removeComment( Comment comment );

    /**
     * The presentations in which this element is used.
     */
    @Override
    public List<PresentationElement> getPresentationList();


    @Override
    public void setPresentationList( List<PresentationElement> presentationList );

    @Override
    public void addPresentation( PresentationElement presentation );

    @Override
    public void removePresentation( PresentationElement presentation );

    @Override
    public ModelElement getTemplate();


    @Override
    public void setTemplate( ModelElement template );

    @Override
    public List<ModelElement> getTemplateParameterList();


    @Override
    public void setTemplateParameterList( List<ModelElement> templateParameterList );

    @Override
    public void addTemplateParameter( ModelElement templateParameter );

    @Override
    public void removeTemplateParameter( ModelElement templateParameter );

    /**
     * Specifies the namespace that owns the element.
     */
    @Override
    public Namespace getNamespace();


    @Override
    public void setNamespace( Namespace namespace );

    @Override
    public List<StateMachine> getBehaviorList();


    @Override
    public void setBehaviorList( List<StateMachine> behaviorList );

    @Override
    public void addBehavior( StateMachine behavior );

    @Override
    public void removeBehavior( StateMachine behavior );

    /**
     * The inherited qualifier list and the available qualifier list added below both hold
     * Attribute elements but are distinct properties.
     */
    @Override
    public List<Attribute> getQualifierList();


    @Override
    public void setQualifierList( List<Attribute> qualifierList );

    @Override
    public void addQualifier( Attribute qualifier );

    @Override
    public void removeQualifier( Attribute qualifier );

    /**
     * The participant pair is overridden unchanged, so a role attaches to a single Classifier
     * exactly as a plain end does.
     */
    @Override
    public Classifier getParticipant();


    @Override
    public void setParticipant( Classifier participant );

    @Override
    public List<Classifier> getSpecificationList();


    @Override
    public void setSpecificationList( List<Classifier> specificationList );

    @Override
    public void addSpecification( Classifier specification );

    @Override
    public void removeSpecification( Classifier specification );

    /**
     * The base is a single AssociationEnd, not a list; the parameter type also admits another
     * AssociationEndRole.
     */
    public AssociationEnd getBase();


    public void setBase( AssociationEnd base );

    /**
     * Available qualifiers follow the usual list pattern: set takes the whole List, while add and
     * remove take one Attribute.
     */
    public List<Attribute> getAvailableQualifierList();


    public void setAvailableQualifierList( List<Attribute> availableQualifierList );

    public void addAvailableQualifier( Attribute availableQualifier );

    public void removeAvailableQualifier( Attribute availableQualifier );

}
