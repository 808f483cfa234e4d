package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public class FunctionReferenceAdapter extends FunctionReferenceBase {
    public FunctionReferenceAdapter(int i, FunctionSpec functionSpec, String str, String str2) {
        // No bound receiver. The last flag is 0 for a SyntheticFunction, otherwise 1. functionSpec
        // must also be an OwnerProvider.
        super(i, ReceiverMarker.NO_RECEIVER, ((OwnerProvider) functionSpec).getOwner(), str, str2, !(functionSpec instanceof SyntheticFunction) ? 1 : 0);
    }

    public FunctionReferenceAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, ReceiverMarker.NO_RECEIVER, cls, str, str2, i2);
    }

    public FunctionReferenceAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
