package org.calrario.modelling.repository.elements;

import java.util.List;

/**
 * This interface specifies the association of two or more classifiers.
 *
 */
public interface Association extends Classifier, Relationship, Comparable<Element> {
    
	/**
	 * Connections form an ordered List, so the order of the ends is kept.
	 */
	public List<AssociationEnd> getConnectionList();

	public void setConnectionList(List<AssociationEnd> connectionList);

	public void addConnection(AssociationEnd connection);

	public void removeConnection(AssociationEnd connection);

}
