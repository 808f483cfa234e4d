/*
 * Bundles unrelated helpers behind three interfaces. It has shared instances and constant arrays,
 * and null-safe equality. It maps a Firebase AuthCredential to zzaic by its concrete type, and has
 * a component factory that delegates to AnalyticsConnectorRegistrar. It also has a Lottie shape
 * parser that turns vertex and tangent JSON into ShapeData of cubic curves. The methods share no
 * mutable state; each works only from its arguments.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.res.Resources;
import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaic;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zze;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

public final class ShapeUtils implements ValueParser, ComponentFactory, Resolver {

    /**
     * INSTANCE, FIRST_INSTANCE and SECOND_INSTANCE are three distinct objects, so comparing them
     * by identity gives false.
     */
    public final static ShapeUtils INSTANCE = new ShapeUtils();

    /**
     * Zero-length arrays can be shared freely because they hold no elements to change.
     */
    public final static Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];

    public final static Component[] EMPTY_COMPONENTS = new Component[0];

    public static final int[] RADIUS_ATTRS = new int[]{
            R.attr.radius, R.attr.radiusLB,
            R.attr.radiusLT, R.attr.radiusRB,
            R.attr.radiusRT
    };


    public static final int[] BORDER_ATTRS = new int[]{
            R.attr.borderColor,
            com.google.android.material.R.attr.borderWidth
    };

    public final static ShapeUtils FIRST_INSTANCE = new ShapeUtils();
    public final static ShapeUtils SECOND_INSTANCE = new ShapeUtils();

    public ShapeUtils() {
    }

    /**
     * res is only checked for null and is not stored; a null argument throws NullPointerException.
     */
    public ShapeUtils(Resources res) {
        if (res == null) {
            throw new NullPointerException();
        }
    }
    public static boolean objectsEqual(@CheckForNull Object a, @CheckForNull Object b) {
        // True for two nulls or the same reference; otherwise a.equals(b) decides, so (null, "x")
        // gives false.
        return a == b || (a != null && a.equals(b));
    }

    @NonNull
    public static zzaic convertCredential(AuthCredential credential, @Nullable String tenantId) {
        Preconditions.checkNotNull(credential);

        // isAssignableFrom also matches subclasses. The types are tried in the order Google,
        // Facebook, Twitter, GitHub, Play Games, zze, and the first match wins.
        boolean g = GoogleAuthCredential.class.isAssignableFrom(credential.getClass());
        if (g) {
            return GoogleAuthCredential.g((GoogleAuthCredential) credential, tenantId);
        }
        g = FacebookAuthCredential.class.isAssignableFrom(credential.getClass());
        if (g) {
            return FacebookAuthCredential.g((FacebookAuthCredential) credential, tenantId);
        }
        g = TwitterAuthCredential.class.isAssignableFrom(credential.getClass());
        if (g) {
            return TwitterAuthCredential.g((TwitterAuthCredential) credential, tenantId);
        }
        g = GithubAuthCredential.class.isAssignableFrom(credential.getClass());
        if (g) {
            return GithubAuthCredential.g((GithubAuthCredential) credential, tenantId);
        }
        g = PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass());
        if (g) {
            return PlayGamesAuthCredential.g((PlayGamesAuthCredential) credential, tenantId);
        }
        g = zze.class.isAssignableFrom(credential.getClass());
        if (g) {
            return zze.j((zze) credential, tenantId);
        }
        // Any credential outside these six types is rejected here.
        throw new IllegalArgumentException("Unsupported credential type.");
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    /**
     * Either create a closed or open shape path from the given parameters.
     */
    @Override
    public Object parseShape(JsonReader jsonReader, float scale) throws IOException {
        boolean closed = false;
        // Accepts a bare object or one wrapped in an array; only the first element is read.
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            int hash = name.hashCode();
            // an unmatched name's value is skipped
            if (hash == 99 && name.equals("")) {
                closed = jsonReader.nextBoolean();
            } else if (hash == 105 && name.equals("")) {
                inTangents = JsonValues.parseList(jsonReader, scale);
            } else if (hash == 111 && name.equals("")) {
                outTangents = JsonValues.parseList(jsonReader, scale);
            } else if (hash == 118 && name.equals("")) {
                vertices = JsonValues.parseList(jsonReader, scale);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // If the array has more elements, the next token is not END_ARRAY, and the array is left
        // open.
        if (jsonReader.peek() == JsonToken.END_ARRAY) {
            jsonReader.endArray();
        }

        // All three lists are required, even when the vertex list is empty.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // No vertices gives an open shape at the origin with no curves, even when closed was true.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }
        int length = vertices.size();
        PointF vertex = vertices.get(0);
        List<CubicCurveData> pointList = new ArrayList<>(length);
        // Curve i runs from vertex i-1 to vertex i. Tangents are relative, so adding them gives
        // absolute control points: previous (0,0) with out (1,0) gives (1,0), and current (10,0)
        // with in (-1,0) gives (9,0). Each tangent list needs at least as many entries as
        // vertices, or get throws.
        for (int i = 1; i < length; i++) {
            PointF currentVertex = vertices.get(i);
            PointF previousVertex = vertices.get(i - 1);

            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(currentVertex, cp2);

            pointList.add(new CubicCurveData(shapeCp1, shapeCp2, currentVertex));
        }
        // The closing curve runs from the last vertex back to the first, so n vertices give n - 1
        // curves open and n closed.
        if (closed) {
            PointF currentVertex = vertices.get(0);
            PointF previousVertex = vertices.get(length - 1);

            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(currentVertex, cp2);

            pointList.add(new CubicCurveData(shapeCp1, shapeCp2, currentVertex));
        }
        // The first vertex is the start point; the curves hold only the points after it.
        return new ShapeData(vertex, closed, pointList);
    }
}
