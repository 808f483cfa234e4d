/*
 * Supplies a map of header names to values; DEFAULTS is built once from a fresh builder with
 * nothing added.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

public interface ConfigProvider {
  Map<String, String> getHeaders();

  HeaderConfig DEFAULTS = ConfigProvider.createDefaults();

  static HeaderConfig createDefaults() {
    HeaderConfig.Builder config = new HeaderConfig.Builder();
    return new HeaderConfig(config.headers);
  }
}
