/*
 * Concrete terminate action holding no fields; its constructors pass every argument, unchanged and
 * in the same order, to AbstractTerminateAction. The full form takes ten values, and the short
 * form takes the same minus template and namespace.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.TerminateAction;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class TerminateActionImpl extends AbstractTerminateAction
    implements TerminateAction
{
    public TerminateActionImpl() {
        super();    
    }

    /**
     * recurrence, target and script have distinct expression types. However, name and alias are
     * both Strings, and isAsynchronous and isSpecification are both booleans, so those pairs must
     * keep their positions or the values land in the wrong properties.
     */
    public TerminateActionImpl(
            String name,
            IterationExpression recurrence,
            ObjectSetExpression target,
            boolean isAsynchronous,
            ActionExpression script,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias,
            ModelElement template,
            Namespace namespace)
    {
        super(
            name,
            recurrence,
            target,
            isAsynchronous,
            script,
            visibility,
            isSpecification,
            alias,
            template,
            namespace);
    }

    /**
     * Eight-argument form; the base constructor determines template and namespace.
     */
    public TerminateActionImpl(
            String name,
            IterationExpression recurrence,
            ObjectSetExpression target,
            boolean isAsynchronous,
            ActionExpression script,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias)
    {
        super(
            name,
            recurrence,
            target,
            isAsynchronous,
            script,
            visibility,
            isSpecification,
            alias);
    }
}
