/*
 * Declares the operations of one end of an association: its navigability, ordering, aggregation,
 * target scope, multiplicity and changeability, the Classifier it attaches to, and its qualifier
 * and specification lists. It extends ModelElement and XmiObject; the methods marked @Override
 * redeclare members those supertypes declare, and the unmarked ones carry the end-specific
 * properties. AssociationEndRole overrides these end-specific methods, so changing a signature
 * here changes what that subinterface must match. Values are reached through get and set pairs,
 * and each list additionally through add and remove of one element.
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
 * An association end is an endpoint of an association.
 */
public interface AssociationEnd extends ModelElement, XmiObject
{

    /**
     * Unlike AssociationClass, no root, leaf or abstract flags and no generalization lists are
     * declared here, so an end does not take part in those properties through this interface.
     */
    @Override
    public String getName();


    @Override
    public void setName( String name );

    /**
     * Is the other end of the association reachable from this end.
     */
    public boolean getIsNavigable();


    /**
     * Navigability is a primitive boolean, so it always has a value, unlike the enum-typed
     * ordering, aggregation, scope and changeability properties, which can be null at the language
     * level.
     */
    public void setIsNavigable( boolean isNavigable );

    /**
     * Specify the ordering of the elements at this end.
     */
    public OrderingKind getOrdering();


    /**
     * OrderingKind comes from the types package; what a null ordering means is left to
     * implementations.
     */
    public void setOrdering( OrderingKind ordering );

    /**
     * Specify the aggregation semantics of this end of an association.
     */
    public AggregationKind getAggregation();


    public void setAggregation( AggregationKind aggregation );

    /**
     * Target scope takes its own ScopeKind type, so it cannot be confused with the other
     * enum-typed properties at compile time.
     */
    public ScopeKind getTargetScope();


    public void setTargetScope( ScopeKind targetScope );

    /**
     * Specify the multiplicity associated with this end of the association.
     */
    public Multiplicity getMultiplicity();


    /**
     * Multiplicity has no import, so it lives in this same elements package as a model element
     * rather than a types enum.
     */
    public void setMultiplicity( Multiplicity multiplicity );

    /**
     * Changeability uses ChangeableKind from the types package and has a plain get and set pair
     * like the other enum-typed properties.
     */
    public ChangeableKind getChangeability();


    public void setChangeability( ChangeableKind changeability );

    @Override
    public VisibilityKind getVisibility();


    @Override
    public void setVisibility( VisibilityKind visibility );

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
     * Qualifiers are Attribute elements held in a list with whole-list set and single-element add
     * and remove.
     */
    public List<Attribute> getQualifierList();


    public void setQualifierList( List<Attribute> qualifierList );

    public void addQualifier( Attribute qualifier );

    public void removeQualifier( Attribute qualifier );

    /**
     * The participant is a single Classifier with only get and set; AssociationEndRole overrides
     * this pair with the same signatures.
     */
    public Classifier getParticipant();


    public void setParticipant( Classifier participant );

    /**
     * Specifications share the Classifier type with the participant but form a separate
     * multi-valued property.
     */
    public List<Classifier> getSpecificationList();


    public void setSpecificationList( List<Classifier> specificationList );

    public void addSpecification( Classifier specification );

    public void removeSpecification( Classifier specification );

}
