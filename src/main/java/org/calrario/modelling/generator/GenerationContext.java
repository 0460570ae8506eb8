package org.calrario.modelling.generator;

import org.calrario.modelling.repository.ModelRepository;

/**
 * The generation context of a generator run over the repository handed to it.
 */
public class GenerationContext extends AbstractGenerationContext {

    public GenerationContext() {
        super();
    }

    /**
     * @return the repository set with setRepository
     */
    @Override
    public ModelRepository getRepository() {
        return repository;
    }

    /**
     * @param repository the repository the generators run over
     */
    public void setRepository(ModelRepository repository) {
        this.repository = repository;
    }
}
