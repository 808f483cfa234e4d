/*
 * Base model that only forwards the Context to BasicMvpModel's constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model;

import android.content.Context;

import com.basic.mvp.BasicMvpModel;

public class Model extends BasicMvpModel {

    public Model(Context context) {
        super(context);
    }
}
