/*
 * Immutable value holding a client type and Android client info, with equality, hashing and text
 * built from just those two fields. equals accepts any ClientInfo and compares through its
 * getters, so it can match other ClientInfo implementations; either field may be null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

public final class ClientInfoValue extends ClientInfo {
   public final ClientInfo.ClientType clientType;
   public final AndroidClientInfo androidClientInfo;

   public ClientInfoValue(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
      this.clientType = clientType;
      this.androidClientInfo = androidClientInfo;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      }
      if (o instanceof ClientInfo) {
         ClientInfo other = (ClientInfo)o;
         ClientInfo.ClientType type = this.clientType;
         // A null field equals only a null on the other side; otherwise the field's own equals
         // decides.
         if (type == null ? other.getClientType() == null : type.equals(other.getClientType())) {
            AndroidClientInfo info = this.androidClientInfo;
            if (info == null ? other.getAndroidClientInfo() == null : info.equals(other.getAndroidClientInfo())) {
               return result;
            }
         }
         return false;
      }
      return false;
   }

   @Override
   @Nullable
   public final AndroidClientInfo getAndroidClientInfo() {
      return this.androidClientInfo;
   }

   @Override
   @Nullable
   public final ClientInfo.ClientType getClientType() {
      return this.clientType;
   }

   @Override
   public final int hashCode() {
      ClientInfo.ClientType type = this.clientType;
      // Mixes the fields with the constant 1000003, a null field counting as 0, so two null fields
      // give (0 ^ 1000003) * 1000003, which overflows int and wraps.
      int hash = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
      AndroidClientInfo info = this.androidClientInfo;
      return hash ^ (info != null ? info.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderHelper.newStringBuilder("ClientInfo{clientType=");
      builder.append(this.clientType);
      builder.append(", androidClientInfo=");
      builder.append(this.androidClientInfo);
      builder.append("}");
      return builder.toString();
   }
}
