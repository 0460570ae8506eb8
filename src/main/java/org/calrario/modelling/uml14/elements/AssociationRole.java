/*
 * Declares an association as used within a collaboration: it keeps the operations of Association
 * and adds a multiplicity, a base Association and a list of conforming Link elements. The
 * @Override members redeclare what Association or XmiObject declare, including the root, leaf and
 * abstract flags and the generalization, specialization and connection lists, and the compiler
 * checks each against those supertypes. It parallels AssociationEndRole, whose getBase returns an
 * AssociationEnd where this one returns an Association, so a role for a whole association and the
 * roles for its ends are typed separately. Each multi-valued property has whole-list get and set
 * plus single-element add and remove.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * An association role declares the requirements placed on associations in a
 * collaboration to realize its role(s).
 */
public interface AssociationRole extends Association, XmiObject
{

    @Override
    public String getName();


    @Override
    public void setName( String name );

    /**
     * The root, leaf and abstract flags are primitive booleans in the getIsX form, so each always
     * holds a value.
     */
    @Override
    public boolean getIsRoot();


    @Override
    public void setIsRoot( boolean isRoot );

    @Override
    public boolean getIsLeaf();


    @Override
    public void setIsLeaf( boolean isLeaf );

    @Override
    public boolean getIsAbstract();


    @Override
    public void setIsAbstract( boolean isAbstract );

    /**
     * The number of links playing this role in a collaboration.
     */
    public Multiplicity getMultiplicity();


    public void setMultiplicity( Multiplicity multiplicity );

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

    /**
     * Tagged values and reference values are two properties of the same TaggedValue type, chosen
     * by method rather than by element type.
     */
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
     * Generalizations and specializations are two lists of the same Generalization type, inherited
     * from Association's supertypes.
     */
    @Override
    public List<Generalization> getGeneralizationList();


    @Override
    public void setGeneralizationList( List<Generalization> generalizationList );

    @Override
    public void addGeneralization( Generalization generalization );

    @Override
    public void removeGeneralization( Generalization generalization );

    @Override
    public List<Generalization> getSpecializationList();


    @Override
    public void setSpecializationList( List<Generalization> specializationList );

    @Override
    public void addSpecialization( Generalization specialization );

    @Override
    public void removeSpecialization( Generalization specialization );

    /**
     * An AssociationEndRole is an AssociationEnd, so a role's ends can be added to this list
     * without a cast.
     */
    @Override
    public List<AssociationEnd> getConnectionList();


    @Override
    public void setConnectionList( List<AssociationEnd> connectionList );

    @Override
    public void addConnection( AssociationEnd connection );

    @Override
    public void removeConnection( AssociationEnd connection );

    /**
     * The base is a single Association; because AssociationRole extends Association, the parameter
     * type also admits another role.
     */
    public Association getBase();


    public void setBase( Association base );

    /**
     * Conforming links are Link elements in their own list, with whole-list set and single-element
     * add and remove like the other multi-valued properties.
     */
    public List<Link> getConformingLinkList();


    public void setConformingLinkList( List<Link> conformingLinkList );

    public void addConformingLink( Link conformingLink );

    public void removeConformingLink( Link conformingLink );

}
