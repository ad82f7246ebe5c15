package androidx.databinding;

/**
 * The component the hand-kept bindings take; the data-binding compiler would generate it, and
 * runtime 9.0.0 does not ship it. No binding adapter here needs an instance member.
 */
public interface DataBindingComponent {
}
