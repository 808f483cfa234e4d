package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Only the serial name differs from the list-like base. Element layout comes from elementDesc.
 */
public final class HashSetSerialDescriptor extends ListLikeSerialDescriptor {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }

    public HashSetSerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        Intrinsics.checkNotNullParameter(serialDescriptor, "elementDesc");
    }
}
