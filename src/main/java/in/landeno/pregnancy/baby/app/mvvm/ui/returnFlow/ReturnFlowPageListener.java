package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

/**
 * All three callbacks ignore their arguments and do nothing.
 */
public final class ReturnFlowPageListener extends w8.g_2 {
    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i, float f, int i1) {
    }

    @Override
    public final void c(int i) {
    }
}
