/*
 * Holds static fields shared by every caller until replaced: packages starts as an empty list,
 * while selectedIndex starts at 0 and the other fields start null until set.
 */
package app.subscription;

import android.content.Context;

import app.binding.PackagesBaseBinding;
import com.norsato.onsportstv.data.model.subscription.PackagesData;

import java.util.ArrayList;
import java.util.List;

/**
 * Static state shared by the package screen classes.
 */
public final class PackageState {

    public static List<PackagesData> packages = new ArrayList<>();

    public static int selectedIndex;

    public static PackagesAdapter adapter;

    public static PackagesBaseBinding binding;

    public static Context context;
}
