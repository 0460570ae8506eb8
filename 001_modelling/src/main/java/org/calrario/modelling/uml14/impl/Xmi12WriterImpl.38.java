package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.ClassifierInState;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 text. Each write method produces one complete element,
 * from start tag to close tag, and recurses into the writer for each nested child.
 */
public class Xmi12WriterImpl {
  /**
   * This field starts as null, and every write method dereferences it without checking. It must be
   * assigned before any write call, or a NullPointerException follows.
   */
  private FileWriter writer = null;

  /**
   * Writes the start tag with its attributes, then one wrapper element per non-empty property,
   * then the close tag. The start tag and all its attributes go on a single line, which ends at
   * the newline written after the closing bracket.
   */
  protected void writeClassifierInState(ClassifierInState classifierInState) throws IOException {
    // Only the fixed tag text goes through xmlEncode. Attribute names and values are appended
    // exactly as the getters return them.
    writer.append(xmlEncode("<UML:ClassifierInState"));
    // Every descriptive attribute is emitted only when the element has an xmi.id. An element
    // carrying just xmi.idref or href comes out as a bare reference with no name, visibility or
    // flags.
    if (classifierInState.getXmiId() != null) {
      writer.append(" xmi.id=\"" + classifierInState.getXmiId() + "\"");

      if (classifierInState.getVisibility() != null) {
        writer.append(" visibility=\"" + classifierInState.getVisibility()
            + "\"");
      }

      // isAbstract, isLeaf, isSpecification and isRoot have no null check inside the xmi.id
      // branch. Whatever the getter returns is turned into text by string concatenation and is
      // always written.
      writer.append(" isAbstract=\"" + classifierInState.getIsAbstract()
          + "\"");


      writer.append(" isLeaf=\"" + classifierInState.getIsLeaf()
          + "\"");


      writer.append(" isSpecification=\""
          + classifierInState.getIsSpecification() + "\"");

      if (classifierInState.getName() != null) {
        writer.append(" name=\"" + classifierInState.getName()
            + "\"");
      }


      writer.append(" isRoot=\"" + classifierInState.getIsRoot()
          + "\"");

      if (classifierInState.getAlias() != null) {
        writer.append(" alias=\"" + classifierInState.getAlias()
            + "\"");
      }
    }

    // xmi.idref and href are checked separately from xmi.id and from each other, so one start tag
    // can carry any combination of the three if the element has them all set.
    if (classifierInState.getXmiIdRef() != null) {
      writer.append(" xmi.idref=\""
          + classifierInState.getXmiIdRef() + "\"");
    }
    if (classifierInState.getHRef() != null) {
      writer.append(" href=\"" + classifierInState.getHRef()
          + "\"");
    }

    // The start tag is closed here, before any children. All attribute output must come before
    // this line.
    writer.append(xmlEncode(">\n"));

    // Every list getter is dereferenced with isEmpty(), so each must return a list, never null. An
    // empty list writes no wrapper element at all, rather than an empty one.
    if (!classifierInState.getContainerList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.container>\n"));
      for (Component child : classifierInState.getContainerList()) {
        writeComponent(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.container>\n"));
    }

    // Single-valued references get a wrapper only when non-null, and each such wrapper always
    // holds exactly one child element.
    if (classifierInState.getTemplate() != null) {
      writer.append(xmlEncode("<UML:ModelElement.template>\n"));
      writeModelElement(classifierInState.getTemplate());
      writer.append(xmlEncode("</UML:ModelElement.template>\n"));
    }

    if (!classifierInState.getTemplateParameterList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
      for (ModelElement child : classifierInState.getTemplateParameterList()) {
        writeModelElement(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
    }

    if (classifierInState.getNamespace() != null) {
      writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
      writeNamespace(classifierInState.getNamespace());
      writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
    }

    if (!classifierInState.getTaggedValueList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
      for (TaggedValue child : classifierInState.getTaggedValueList()) {
        writeTaggedValue(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
    }

    // Reference values share writeTaggedValue with ordinary tagged values. Only the wrapper
    // element tells the two kinds apart.
    if (!classifierInState.getReferenceValueList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
      for (TaggedValue child : classifierInState.getReferenceValueList()) {
        writeTaggedValue(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
    }

    if (!classifierInState.getConstraintList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
      for (Constraint child : classifierInState.getConstraintList()) {
        writeConstraint(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
    }

    if (!classifierInState.getStereotypeList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
      for (Stereotype child : classifierInState.getStereotypeList()) {
        writeStereotype(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
    }

    // Target flows are written before source flows, each set with its own wrapper, through the
    // same writeFlow.
    if (!classifierInState.getTargetFlowList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
      for (Flow child : classifierInState.getTargetFlowList()) {
        writeFlow(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
    }

    if (!classifierInState.getSourceFlowList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
      for (Flow child : classifierInState.getSourceFlowList()) {
        writeFlow(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
    }

    // Supplier dependencies come before client dependencies, and both use writeDependency. Only
    // the wrapper distinguishes the role.
    if (!classifierInState.getSupplierDependencyList().isEmpty()) {
      writer.append(xmlEncode(
          "<UML:ModelElement.supplierDependency>\n"));
      for (Dependency child : classifierInState.getSupplierDependencyList()) {
        writeDependency(child);
      }
      writer.append(xmlEncode(
          "</UML:ModelElement.supplierDependency>\n"));
    }

    if (!classifierInState.getClientDependencyList().isEmpty()) {
      writer.append(xmlEncode(
          "<UML:ModelElement.clientDependency>\n"));
      for (Dependency child : classifierInState.getClientDependencyList()) {
        writeDependency(child);
      }
      writer.append(xmlEncode(
          "</UML:ModelElement.clientDependency>\n"));
    }

    if (!classifierInState.getCommentList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
      for (Comment child : classifierInState.getCommentList()) {
        writeComment(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
    }

    if (!classifierInState.getPresentationList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
      for (PresentationElement child : classifierInState.getPresentationList()) {
        writePresentationElement(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
    }

    if (!classifierInState.getBehaviorList().isEmpty()) {
      writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
      for (StateMachine child : classifierInState.getBehaviorList()) {
        writeStateMachine(child);
      }
      writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
    }

    // The sections follow a fixed order: ModelElement first, then GeneralizableElement, Namespace,
    // Classifier, and finally ClassifierInState. Reordering these blocks changes the order of the
    // elements in the written document.
    if (!classifierInState.getGeneralizationList().isEmpty()) {
      writer.append(xmlEncode(
          "<UML:GeneralizableElement.generalization>\n"));
      for (Generalization child : classifierInState.getGeneralizationList()) {
        writeGeneralization(child);
      }
      writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
    }

    // Generalizations and specializations are both written by writeGeneralization, under separate
    // GeneralizableElement wrappers.
    if (!classifierInState.getSpecializationList().isEmpty()) {
      writer.append(xmlEncode(
          "<UML:GeneralizableElement.specialization>\n"));
      for (Generalization child : classifierInState.getSpecializationList()) {
        writeGeneralization(child);
      }
      writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
    }

    if (!classifierInState.getOwnedElementList().isEmpty()) {
      writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
      for (ModelElement child : classifierInState.getOwnedElementList()) {
        writeModelElement(child);
      }
      writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
    }

    if (!classifierInState.getFeatureList().isEmpty()) {
      writer.append(xmlEncode("<UML:Classifier.feature>\n"));
      for (Feature child : classifierInState.getFeatureList()) {
        writeFeature(child);
      }
      writer.append(xmlEncode("</UML:Classifier.feature>\n"));
    }

    if (!classifierInState.getTypedFeatureList().isEmpty()) {
      writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
      for (StructuralFeature child : classifierInState.getTypedFeatureList()) {
        writeStructuralFeature(child);
      }
      writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
    }

    if (!classifierInState.getTypedParameterList().isEmpty()) {
      writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
      for (Parameter child : classifierInState.getTypedParameterList()) {
        writeParameter(child);
      }
      writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
    }

    if (!classifierInState.getAssociationList().isEmpty()) {
      writer.append(xmlEncode("<UML:Classifier.association>\n"));
      for (AssociationEnd child : classifierInState.getAssociationList()) {
        writeAssociationEnd(child);
      }
      writer.append(xmlEncode("</UML:Classifier.association>\n"));
    }

    if (!classifierInState.getSpecificationEndList().isEmpty()) {
      writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
      for (AssociationEnd child : classifierInState.getSpecificationEndList()) {
        writeAssociationEnd(child);
      }
      writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
    }

    // powertypeRange is a single reference, not a list, and is written through
    // writeGeneralization.
    if (classifierInState.getPowertypeRange() != null) {
      writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
      writeGeneralization(classifierInState.getPowertypeRange());
      writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
    }

    if (!classifierInState.getInStateList().isEmpty()) {
      writer.append(xmlEncode("<UML:Classifier.inState>\n"));
      for (State child : classifierInState.getInStateList()) {
        writeState(child);
      }
      writer.append(xmlEncode("</UML:Classifier.inState>\n"));
    }

    // type is the only section specific to ClassifierInState. It comes last, after all inherited
    // sections, and holds one classifier.
    if (classifierInState.getType() != null) {
      writer.append(xmlEncode("<UML:ClassifierInState.type>\n"));
      writeClassifier(classifierInState.getType());
      writer.append(xmlEncode("</UML:ClassifierInState.type>\n"));
    }

    // The close tag is written only after every nested section has finished. If an IOException is
    // thrown midway, the output is left with open elements.
    writer.append(xmlEncode("</UML:ClassifierInState>\n"));
  }

  /**
   * The instanceof checks must come before the generic branch. Otherwise Models and Subsystems
   * would be written as plain Package elements.
   */
  protected void writePackage(org.calrario.modelling.uml14.elements.Package aPackage) throws IOException {
    // Model and Subsystem are sent to their own writers and never reach the generic branch. A
    // further Package subtype that needs its own output must get a branch here, before the else.
    if (aPackage instanceof org.calrario.modelling.uml14.elements.Model) {
      writeModel((Model) aPackage);
    } else if (aPackage instanceof org.calrario.modelling.uml14.elements.Subsystem) {
      writeSubsystem((Subsystem) aPackage);
    } else {
      // This generic branch writes the same ModelElement, GeneralizableElement and Namespace
      // sections as writeClassifierInState. It writes no Classifier sections, and it adds
      // Package.importedElement.
      writer.append(xmlEncode("<UML:Package"));
      // As with ClassifierInState, the descriptive attributes depend on xmi.id being present.
      // Reference-only packages get just xmi.idref and/or href.
      if (aPackage.getXmiId() != null) {
        writer.append(" xmi.id=\"" + aPackage.getXmiId() + "\"");

        if (aPackage.getVisibility() != null) {
          writer.append(" visibility=\"" + aPackage.getVisibility() + "\"");
        }

        writer.append(
            " isAbstract=\"" + aPackage.getIsAbstract() + "\"");


        writer
            .append(" isLeaf=\"" + aPackage.getIsLeaf() + "\"");


        writer.append(
            " isSpecification=\"" + aPackage.getIsSpecification() + "\"");

        if (aPackage.getName() != null) {
          writer.append(" name=\"" + aPackage.getName() + "\"");
        }


        writer.append(" isRoot=\"" + aPackage.getIsRoot() + "\"");

        if (aPackage.getAlias() != null) {
          writer.append(" alias=\"" + aPackage.getAlias() + "\"");
        }
      }

      // These reference attributes are written whether or not xmi.id was set.
      if (aPackage.getXmiIdRef() != null) {
        writer.append(" xmi.idref=\"" + aPackage.getXmiIdRef() + "\"");
      }
      if (aPackage.getHRef() != null) {
        writer.append(" href=\"" + aPackage.getHRef() + "\"");
      }

      writer.append(xmlEncode(">\n"));

      if (!aPackage.getContainerList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.container>\n"));
        for (Component child : aPackage.getContainerList()) {
          writeComponent(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.container>\n"));
      }

      if (aPackage.getTemplate() != null) {
        writer.append(xmlEncode("<UML:ModelElement.template>\n"));
        writeModelElement(aPackage.getTemplate());
        writer.append(xmlEncode("</UML:ModelElement.template>\n"));
      }

      if (!aPackage.getTemplateParameterList().isEmpty()) {
        writer
            .append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
        for (ModelElement child : aPackage.getTemplateParameterList()) {
          writeModelElement(child);
        }
        writer.append(
            xmlEncode("</UML:ModelElement.templateParameter>\n"));
      }

      if (aPackage.getNamespace() != null) {
        writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
        writeNamespace(aPackage.getNamespace());
        writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
      }

      if (!aPackage.getTaggedValueList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
        for (TaggedValue child : aPackage.getTaggedValueList()) {
          writeTaggedValue(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
      }

      if (!aPackage.getReferenceValueList().isEmpty()) {
        writer.append(
            xmlEncode("<UML:ModelElement.referenceValue>\n"));
        for (TaggedValue child : aPackage.getReferenceValueList()) {
          writeTaggedValue(child);
        }
        writer.append(
            xmlEncode("</UML:ModelElement.referenceValue>\n"));
      }

      if (!aPackage.getConstraintList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
        for (Constraint child : aPackage.getConstraintList()) {
          writeConstraint(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
      }

      if (!aPackage.getStereotypeList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
        for (Stereotype child : aPackage.getStereotypeList()) {
          writeStereotype(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
      }

      if (!aPackage.getTargetFlowList().isEmpty()) {
        writer
            .append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
        for (Flow child : aPackage.getTargetFlowList()) {
          writeFlow(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
      }

      if (!aPackage.getSourceFlowList().isEmpty()) {
        writer
            .append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
        for (Flow child : aPackage.getSourceFlowList()) {
          writeFlow(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
      }

      if (!aPackage.getSupplierDependencyList().isEmpty()) {
        writer.append(xmlEncode(
            "<UML:ModelElement.supplierDependency>\n"));
        for (Dependency child : aPackage.getSupplierDependencyList()) {
          writeDependency(child);
        }
        writer.append(xmlEncode(
            "</UML:ModelElement.supplierDependency>\n"));
      }

      if (!aPackage.getClientDependencyList().isEmpty()) {
        writer.append(xmlEncode(
            "<UML:ModelElement.clientDependency>\n"));
        for (Dependency child : aPackage.getClientDependencyList()) {
          writeDependency(child);
        }
        writer.append(xmlEncode(
            "</UML:ModelElement.clientDependency>\n"));
      }

      if (!aPackage.getCommentList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
        for (Comment child : aPackage.getCommentList()) {
          writeComment(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
      }

      if (!aPackage.getPresentationList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
        for (PresentationElement child : aPackage.getPresentationList()) {
          writePresentationElement(child);
        }
        writer
            .append(xmlEncode("</UML:ModelElement.presentation>\n"));
      }

      if (!aPackage.getBehaviorList().isEmpty()) {
        writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
        for (StateMachine child : aPackage.getBehaviorList()) {
          writeStateMachine(child);
        }
        writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
      }

      if (!aPackage.getGeneralizationList().isEmpty()) {
        writer.append(xmlEncode(
            "<UML:GeneralizableElement.generalization>\n"));
        for (Generalization child : aPackage.getGeneralizationList()) {
          writeGeneralization(child);
        }
        writer.append(xmlEncode(
            "</UML:GeneralizableElement.generalization>\n"));
      }

      if (!aPackage.getSpecializationList().isEmpty()) {
        writer.append(xmlEncode(
            "<UML:GeneralizableElement.specialization>\n"));
        for (Generalization child : aPackage.getSpecializationList()) {
          writeGeneralization(child);
        }
        writer.append(xmlEncode(
            "</UML:GeneralizableElement.specialization>\n"));
      }

      // ownedElement must stay before importedElement to keep the element order of the written
      // document.
      if (!aPackage.getOwnedElementList().isEmpty()) {
        writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
        for (ModelElement child : aPackage.getOwnedElementList()) {
          writeModelElement(child);
        }
        writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
      }

      // Imported elements are written in full through writeModelElement, in the same way as owned
      // elements.
      if (!aPackage.getImportedElementList().isEmpty()) {
        writer.append(xmlEncode("<UML:Package.importedElement>\n"));
        for (ModelElement child : aPackage.getImportedElementList()) {
          writeModelElement(child);
        }
        writer.append(xmlEncode("</UML:Package.importedElement>\n"));
      }
      // This closes only the Package element opened in this branch. The Model and Subsystem
      // writers are responsible for their own close tags.
      writer.append(xmlEncode("</UML:Package>\n"));
    }
  }
}
