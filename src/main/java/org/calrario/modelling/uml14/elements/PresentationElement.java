package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * Extends Element rather than ModelElement. subjectList holds the presented model elements, and
 * adding one here does not, by this contract, touch their presentationList.
 */
public interface PresentationElement extends Element, XmiObject {

    /**
     * Get the subjectList.
     *
     * @return Returns the subjectList.
     */
    public List<ModelElement> getSubjectList();

    /**
     * Set the subjectList.
     *
     * @param subjectList The subjectList to set.
     */
    public void setSubjectList(List<ModelElement> subjectList);

    /**
     * Add a subject.
     *
     * @param subject ModelElement to add.
     */
    public void addSubject(ModelElement subject);

    /**
     * Remove a subject.
     *
     * @param subject ModelElement to remove.
     */
    public void removeSubject(ModelElement subject);

}
