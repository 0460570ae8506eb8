package org.calrario.modelling.generator.ant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.calrario.modelling.uml14.impl.Uml14RepositoryImpl;
import org.calrario.modelling.uml14.impl.Xmi12ReaderImpl;
import org.calrario.modelling.uml14.impl.Xmi12WriterImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeneratorTaskTest {

	@TempDir
	Path dir;

	/** Runs the target of a build file whose generate task reads the given model file. */
	private void runAnt(String model) throws Exception {
		Files.writeString(dir.resolve("class.vm"), "$element.name#foreach($s in $element.superClassList)"
				+ " extends $s.name#end:#foreach($a in $element.attributeList) $a.name#end");
		Path build = dir.resolve("build.xml");
		Files.writeString(build, "<project default='run'><target name='run'>"
				+ "<generate model='" + model + "'><classgenerator template='${basedir}/class.vm'"
				+ " destination='${basedir}/out/${element.name}.txt'/></generate></target></project>");
		Project project = new Project();
		project.init();
		project.setBasedir(dir.toString());
		project.addTaskDefinition("generate", GeneratorTask.class);
		ProjectHelper.configureProject(project, build.toFile());
		project.executeTarget(project.getDefaultTarget());
	}

	@Test
	void generatesOneFilePerClassOfAWrittenModel() throws Exception {
		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		new Xmi12ReaderImpl("example/model.xmi").read(repository);
		new Xmi12WriterImpl(dir.resolve("model.xmi").toString()).write(repository);

		runAnt("model.xmi");

		assertEquals("Publication: title year", Files.readString(dir.resolve("out/Publication.txt")));
		assertEquals("Book extends Publication: isbn", Files.readString(dir.resolve("out/Book.txt")));
	}

	@Test
	void missingModelFileFailsTheBuildNamingIt() {
		BuildException e = assertThrows(BuildException.class, () -> runAnt("absent.xmi"));
		assertTrue(e.getMessage().contains("absent.xmi"), e.getMessage());
	}
}
