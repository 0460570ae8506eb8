package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Set;

/**
 * The interface element is a contract for its containing class, that also requires the class
 * to implement the contained operations.
 *
 */
public interface Interface extends Classifier, Comparable<Element> {

	/**
	 * Super-interfaces form an ordered List while operations form a Set, so only the order of
	 * super-interfaces is kept.
	 */
	public List<Interface> getSuperInterfaceList();

	public void setSuperInterfaceList(List<Interface> superInterfaceList);

	public void addSuperInterface(Interface superInterface);

	public void removeSuperInterface(Interface superInterface);

	public Set<Operation> getOperationSet();

	public void setOperationSet(Set<Operation> operationSet);

	public void addOperation(Operation operation);

	public void removeOperation(Operation operation);
}
