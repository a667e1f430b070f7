package androidx.databinding;

// Generated per app by the data binding compiler (not part of the runtime AAR). The app's bindings use only
// static binding adapters, so it declares no getters.
public interface DataBindingComponent {
}
