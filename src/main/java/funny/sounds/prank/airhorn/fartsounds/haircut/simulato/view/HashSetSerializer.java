/*
 * kotlinx.serialization serializer for HashSet built on CollectionLikeSerializer: decoding starts
 * from empty(), adds each element with insertElement and returns the same set from toImmutable.
 * The descriptor wraps the element serializer's descriptor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.HashSet;

public final class HashSetSerializer<E> extends CollectionLikeSerializer {
   public final HashSetSerialDescriptor descriptor;

   public HashSetSerializer(KSerializer eSerializer) {
      super(eSerializer);
      Intrinsics.checkNotNullParameter(eSerializer, "eSerializer");
      this.descriptor = new HashSetSerialDescriptor(eSerializer.getDescriptor());
   }

   @Override
   public final Object empty() {
      return new HashSet<>();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void insertElement(int index, Object builder, Object element) {
      HashSet set = (HashSet)builder;
      Intrinsics.checkNotNullParameter(set, "<this>");
      set.add(element);
   }

   @Override
   public final int size(Object builder) {
      HashSet set = (HashSet)builder;
      Intrinsics.checkNotNullParameter(set, "<this>");
      return set.size();
   }

   @Override
   public final Object toImmutable(Object builder) {
      HashSet set = (HashSet)builder;
      Intrinsics.checkNotNullParameter(set, "<this>");
      return set;
   }

   @Override
   public final Object toBuilder(Object collection) {
      Intrinsics.checkNotNullParameter(null, "<this>");
      throw null;
   }
}
