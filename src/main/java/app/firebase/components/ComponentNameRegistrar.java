/*
 * Builds a new list holding a registrar's components in their original order. Each component with
 * a non-null name is rebuilt with every field copied except its factory, which becomes an f_2 made
 * from the name, the original component and the constant 1. Components without a name are passed
 * through unchanged.
 */
package app.firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives every named component a new factory built from its name and the original component.
 */
public class ComponentNameRegistrar implements ComponentRegistrarProcessor {

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            // A null name skips the rebuild, so the component keeps its original factory.
            if (name != null) {
                f_2 factory = new f_2(name, component, 1);
                // A new Component is built instead of changing the old one, so the original
                // objects stay untouched; fields b, c, d, e and g are copied across.
                component = new Component<>(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
