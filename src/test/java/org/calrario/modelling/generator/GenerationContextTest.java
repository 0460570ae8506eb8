/*
 * Builds a small repository in memory, attaches generators to a GenerationContext and runs
 * callGenerators on its main group. The context() helper sets up one package "p" that owns classes
 * A (attributes x, y) and B and an interface I. The first test writes a template into the
 * temporary directory and checks that one file comes out per element, named from that element. The
 * second test replaces generate with recorders to check the order of visits and that every call
 * gets the same data source.
 */
package org.calrario.modelling.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.repository.elements.ModelElement;
import org.calrario.modelling.repository.elements.impl.AttributeImpl;
import org.calrario.modelling.repository.elements.impl.ClassImpl;
import org.calrario.modelling.repository.elements.impl.InterfaceImpl;
import org.calrario.modelling.repository.elements.impl.PackageImpl;
import org.calrario.modelling.repository.impl.ModelRepositoryImpl;
import org.calrario.template.datasource.impl.BeanDataSourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenerationContextTest {
    @TempDir
    Path dir;

    /** A package with classes A (attributes x, y) and B, and an interface I. */
    private GenerationContext context() {
        // Each element is both owned by p and registered with the repository by its kind, so the
        // tests start from exactly one package, two classes and one interface.
        ModelRepositoryImpl repository = new ModelRepositoryImpl();
        PackageImpl p = new PackageImpl();
        p.setId("p");
        p.setName("p");
        repository.registerPackage(p);
        ClassImpl a = new ClassImpl();
        a.setId("a");
        a.setName("A");
        // A gets x before y, and the first test's expected "A:x;y;" depends on that order.
        for (String name : new String[] {"x", "y"}) {
            AttributeImpl attribute = new AttributeImpl();
            attribute.setId(name);
            attribute.setName(name);
            a.addAttribute(attribute);
        }
        ClassImpl b = new ClassImpl();
        b.setId("b");
        b.setName("B");
        InterfaceImpl i = new InterfaceImpl();
        i.setId("i");
        i.setName("I");
        for (ModelElement e : new ModelElement[] {a, b, i}) {
            p.addOwnedElement(e);
        }
        repository.registerClass(a);
        repository.registerClass(b);
        repository.registerInterface(i);
        GenerationContext context = new GenerationContext();
        context.setRepository(repository);
        return context;
    }

    /**
     * Every generator shares the template t.vm in the temporary directory. The destination is the
     * directory path joined to a pattern that starts with "/", so "/out/${element.name}.java" for
     * A becomes "<dir>/out/A.java", which is where the assertions read.
     */
    private <G extends ModelElementGenerator> G generator(G generator, String destination) {
        generator.setTemplate(dir.resolve("t.vm").toString());
        generator.setDestination(dir + destination);
        return generator;
    }

    @Test
    void writesOneFilePerElementFromItsTemplate() throws Exception {
        Files.writeString(dir.resolve("t.vm"), "$element.name:#foreach($a in $element.attributeList)$a.name;#end");
        GenerationContext context = context();
        context.addClassGenerator(generator(new ClassGenerator(), "/out/${element.name}.java"));
        context.addInterfaceGenerator(generator(new InterfaceGenerator(), "/out/${element.name}.java"));

        // A null data source is passed in, yet the second test shows that the generators still
        // receive one that is not null.
        context.callGenerators(context, context.getMainGroup(), null);

        assertEquals("A:x;y;", Files.readString(dir.resolve("out/A.java")));
        assertEquals("B:", Files.readString(dir.resolve("out/B.java")));
        assertEquals("I:", Files.readString(dir.resolve("out/I.java")));
    }

    @Test
    void visitsClassesLastAndNestedGroupsAfterTheirParentWithOneDataSource() {
        List<String> calls = new ArrayList<>();
        List<BeanDataSourceImpl> sources = new ArrayList<>();
        // A local class, so that the same recording generator can be placed in both the main group
        // and the nested group.
        class Recorder extends ClassGenerator {
            @Override
            public void generate(GenerationContext c, ModelElement e, BeanDataSourceImpl d) {
                calls.add(e.getName());
                sources.add(d);
            }
        }
        GenerationContext context = context();
        context.addClassGenerator(new Recorder());
        context.addPackageGenerator(new PackageGenerator() {
            @Override
            public void generate(GenerationContext c, ModelElement e, BeanDataSourceImpl d) {
                calls.add(e.getName());
                sources.add(d);
            }
        });
        // The nested group has only a class generator and is added to the main group after that
        // group's own generators.
        GeneratorGroup nested = new GeneratorGroup();
        nested.addClassGenerator(new Recorder());
        context.getMainGroup().addGeneratorGroup(nested);

        context.callGenerators(context, context.getMainGroup(), null);

        assertEquals(List.of("p", "A", "B", "A", "B"), calls);
        assertNotNull(sources.get(0));
        // The same instance checks that one data source is shared across packages, classes and
        // nested groups.
        for (BeanDataSourceImpl s : sources) {
            assertSame(sources.get(0), s);
        }
    }
}
