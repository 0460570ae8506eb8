package org.calrario.modelling.repository.elements;

import java.util.List;

/**
 * This interface represents an end of an association, which connects the association to the
 * classifier given as its type.
 *
 */
public interface AssociationEnd extends Classifier, Comparable<Element> {

	public boolean getNavigable();

	public void setNavigable(boolean navigable);

	public String getVisibility();

	public void setVisibility(String visibility);

	public String getChangeability();

	public void setChangeability(String changeability);

	public String getAggregation();

	public void setAggregation(String aggregation);

	public String getTargetScope();

	public void setTargetScope(String targetScope);

	public String getOrdering();

	public void setOrdering(String ordering);

	public boolean getDerived();

	public void setDerived(boolean derived);

	public Classifier getType();

	public void setType(Classifier type);

	public Multiplicity getMultiplicity();

	public void setMultiplicity(Multiplicity multiplicity);

	public List<Attribute> getQualifierList();

	public void setQualifierList(List<Attribute> qualifierList);

	public void addQualifier(Attribute qualifier);

	public void removeQualifier(Attribute qualifier);

	public AssociationEnd getSourceEnd();

	public void setSourceEnd(AssociationEnd sourceEnd);

	public Association getAssociation();

	public void setAssociation(Association association);

	/**
	 * Checks this association end against superEnd, an end it may override.
	 */
	public boolean checkOverride(AssociationEnd superEnd);
}
