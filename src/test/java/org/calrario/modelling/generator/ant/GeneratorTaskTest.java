/*
 * Runs the generate Ant task from start to end. It writes a template and a build file into a
 * temporary directory, points a fresh Ant project at that directory and executes the default
 * target. The output files are checked against classes from example/model.xmi, whose relative path
 * is resolved against the working directory.
 */
package org.calrario.modelling.generator.ant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeneratorTaskTest {

	@TempDir
	Path dir;

	@Test
	void generatesOneFilePerClassOfTheExampleModel() throws Exception {
		// The template prints the name, " extends X" for each superclass, a colon, then " name"
		// for each attribute. For Book, with superclass Publication and attribute isbn, that gives
		// "Book extends Publication: isbn".
		Files.writeString(dir.resolve("class.vm"), "$element.name#foreach($s in $element.superClassList)"
				+ " extends $s.name#end:#foreach($a in $element.attributeList) $a.name#end");
		Path build = dir.resolve("build.xml");
		// Ant expands ${basedir}, but it leaves ${element.name} as written because no such
		// property is defined, so the task receives the per-element pattern.
		Files.writeString(build, "<project default='run'><target name='run'>"
				+ "<generate model='" + new File("example/model.xmi").getAbsolutePath() + "'>"
				+ "<classgenerator template='${basedir}/class.vm'"
				+ " destination='${basedir}/out/${element.name}.txt'/></generate></target></project>");
		Project project = new Project();
		project.init();
		project.setBasedir(dir.toString());
		// The task is registered under the element name that build.xml uses, and this happens
		// before the file is configured.
		project.addTaskDefinition("generate", GeneratorTask.class);
		ProjectHelper.configureProject(project, build.toFile());
		project.executeTarget(project.getDefaultTarget());

		assertEquals("Publication: title year", Files.readString(dir.resolve("out/Publication.txt")));
		assertEquals("Book extends Publication: isbn", Files.readString(dir.resolve("out/Book.txt")));
	}
}
