package org.calrario.modelling.generator.ant;

import java.io.File;

import org.calrario.modelling.repository.builder.ModelFactory;
import org.calrario.modelling.repository.builder.impl.ModelFactoryImpl;
import org.calrario.modelling.repository.impl.ModelRepositoryImpl;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.impl.Uml14RepositoryImpl;
import org.calrario.modelling.uml14.impl.Xmi12ReaderImpl;

/**
 * The generator task: reads the XMI 1.2 model file, builds the generator model from it and runs
 * the nested generators over it.
 */
public class GeneratorTask extends AbstractGeneratorTask {
    /** The XMI 1.2 file that holds the model. */
    private File model;

    /**
     * @param model the XMI 1.2 file that holds the model
     */
    public void setModel(File model) {
        this.model = model;
    }

    /**
     * Reads the model, builds the model repository from each of its models and calls the
     * generators of the main group.
     */
    @Override
    public void execute() {
        Uml14RepositoryImpl umlRepository = new Uml14RepositoryImpl();
        new Xmi12ReaderImpl(model.getPath()).read(umlRepository);
        ModelRepositoryImpl repository = new ModelRepositoryImpl();
        ModelFactory factory = new ModelFactoryImpl(repository, umlRepository);
        for (Model uml : umlRepository.getModelList()) {
            factory.createElement(uml);
        }
        generationContext.setRepository(repository);
        generationContext.callGenerators(generationContext, generationContext.getMainGroup(), null);
    }
}
