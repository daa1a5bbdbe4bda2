// Stand-in: androidx.lifecycle's ViewModelLazy and ViewModelProvider under renamed names (merged library code only; screens use the real viewModels()): called members only: ViewModelProvider: one model per key in the store
package com.provider;

import com.extras.Extras;
import com.lifecycle.Model;
import com.lifecycle.ModelFactory;
import com.lifecycle.ModelStore;
import com.obtalix.TypeRef;

public class ModelProvider {
    private final ModelStore store;
    private final ModelFactory factory;
    private final Extras extras;

    public ModelProvider(ModelStore store, ModelFactory factory, Extras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Model get(TypeRef modelClass, String key) {
        // Any stored model is returned; ViewModelProvider replaces wrong-class ones.
        Model model = store.models.get(key);
        if (model == null) {
            model = factory.create(modelClass);
            store.models.put(key, model);
        }
        return model;
    }
}
