/*
 * Copies the image URI, id and description of one PackagesData into the wrapper held by a
 * PackagesAdapter, then hands a new NavigateCoroutine to a0.e_2.n so a NAVIGATE event follows. a
 * makes a new instance bound to the same adapter and data, and k chains a into o. The three copies
 * are made in code before the NAVIGATE step is started, so the wrapper already holds the selected
 * package when that step begins.
 */
package app.subscription;

import com.norsato.onsportstv.data.model.subscription.PackagesData;

/**
 * Coroutine that copies the selected package into the adapter's wrapper.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.PackagesAdapter$onBindViewHolder$2$1", f = "PackagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class PackageBindCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // The package whose fields are copied; only its image URI, id and description are read.
    public final PackagesData packageData;
    // Supplies the wrapper the package fields are written into.
    public final PackagesAdapter holder;

    public PackageBindCoroutine(PackagesAdapter holder, PackagesData packageData, kotlin.coroutines.Continuation<? super PackageBindCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.holder = holder;
        this.packageData = packageData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PackageBindCoroutine(holder, packageData, (kotlin.coroutines.Continuation<? super PackageBindCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((PackageBindCoroutine) (kotlin.coroutines.Continuation) a(scope, (kotlin.coroutines.Continuation<?>) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);

        holder.wrapper.setImage_uri(packageData.getImage_uri());
        holder.wrapper.setId(packageData.getId());
        holder.wrapper.setDescription(packageData.getDescription());

        kotlinx.coroutines.CoroutineDispatcher dispatcher = mf.o0_2.a;

        // Post the NAVIGATE event from a new coroutine
        a0.e_2.n(
                mf.y0.a,
                rf.m_2.a,
                0,
                (bf.p_2) new NavigateCoroutine(null),
                2,
                (Object) null
        );

        return kotlin.Unit.INSTANCE;
    }
}
