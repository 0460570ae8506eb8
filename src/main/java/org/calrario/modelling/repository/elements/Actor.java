/*
 * Declares an actor classifier holding single references to one sub actor and one super actor.
 */
package org.calrario.modelling.repository.elements;

/**
 * This interface specifies an actor.
 *
 */
public interface Actor extends Classifier, Comparable<Element> {

	public Actor getSubActor();
	
	public void setSubActor(Actor subActor);
	
	public Actor getSuperActor();
	
	public void setSuperActor(Actor superActor);

}
