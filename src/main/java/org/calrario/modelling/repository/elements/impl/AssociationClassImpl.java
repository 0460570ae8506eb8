/*
 * Extends the class implementation with an ordered, mutable list of association ends and reports
 * its element type as "AssociationClass"; ends can be appended, removed, or the whole list
 * replaced.
 */
package org.calrario.modelling.repository.elements.impl;

import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.repository.elements.AssociationClass;
import org.calrario.modelling.repository.elements.AssociationEnd;

public class AssociationClassImpl extends ClassImpl implements AssociationClass {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty and accepts duplicates, since addConnection never checks for an existing entry.
	 */
	private List<AssociationEnd> connectionList = new ArrayList<AssociationEnd>();

	public AssociationClassImpl() {
		super();
	}

	@Override
	public String getElementType() {
		return "AssociationClass";
	}

	@Override
	public List<AssociationEnd> getConnectionList() {
		return connectionList;
	}

	@Override
	public void setConnectionList(List<AssociationEnd> connectionList) {
		// Keeps the caller's list itself, so later add and remove calls change that list.
		this.connectionList = connectionList;
	}

	@Override
	public void addConnection(AssociationEnd connection) {
		connectionList.add(connection);
	}

	@Override
	public void removeConnection(AssociationEnd connection) {
		connectionList.remove(connection);
	}
}
