package app.ui.base

/**
 * Subclasses put their subscriptions in disposables, which a() passes to disposables.h().
 */
abstract class BaseViewModel : f.q.y() {

    val disposables: h.a.t.b = h.a.t.b()

    public override fun a() {
        if (p.a.a_2.b() > 0) {
            p.a.a_2.d.a(null, "vm cleared")
        }
        disposables.h()
    }
}
