#!/usr/bin/env python3
"""Build step run by Maven (initialize): turns the AARs into class path entries and links the resources.

- unpacks each AAR in target/aars: its classes.jar and libs/*.jar go into target/classes, where kotlinc,
  javac and surefire all see them;
- writes target/stable-ids.txt from the committed R classes (they are the id authority);
- links the folders of src/main/java that are in the build (the arguments) into target/sources;
- compiles src/main/res and every AAR's res with Debian's aapt2 and links them into target/app.ap_, writing
  R.java for the manifest package and the library packages to target/generated-sources/r, minus the packages
  whose R is committed.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.pribelio.xyd"
# module packages that have resources but no committed R
EXTRA_APP_PACKAGES = ["com.pribelio.astarpan", "com.pribelio.dialog"]


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd[:6]), r.stdout, r.stderr))


# The support-library classes that SmartRefreshLayout 2.1.0 and arouter-api 1.5.2 still name, and their androidx
# successors (android/support/annotation/* map by package).
SUPPORT_TO_ANDROIDX = {
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def to_androidx(data):
    """A class file with the support-library class names in its constant pool (class names, descriptors,
    signatures) rewritten to androidx. Only UTF-8 constants change, so no other part of the file moves."""
    if b"android/support/" not in data:
        return data
    def rename(m):
        name = m.group(0)
        if name.startswith("android/support/annotation/"):
            return "androidx/annotation/" + name[len("android/support/annotation/"):]
        return SUPPORT_TO_ANDROIDX.get(name, name)
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            raw = data[pos + 3:pos + 3 + length]
            if b"android/support/" in raw:
                # modified UTF-8 only differs from UTF-8 for NUL and supplementary characters, which class
                # names do not hold
                raw = re.sub(r"android/support/[\w/]+", rename, raw.decode("utf-8")).encode("utf-8")
            out += bytes([1]) + len(raw).to_bytes(2, "big") + raw
            pos += 3 + length
        else:
            size = sizes[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):  # long and double take two entries
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out)


def support_class_names(classes):
    """Empty classes under names of the support library that nothing here serves:
    - android.support.v4.app.Fragment, which arouter-compiler's RouteProcessor looks up by name and fails
      without (nothing at run time uses it);
    - the design library's CoordinatorLayout and AppBarLayout(.OnOffsetChangedListener), which
      SmartRefreshLayout's DesignUtil only tests views against (instanceof), but which the verifier loads."""
    def utf8(text):
        return bytes([1]) + len(text).to_bytes(2, "big") + text.encode()
    for name, interface in (("android/support/v4/app/Fragment", False),
                            ("android/support/design/widget/CoordinatorLayout", False),
                            ("android/support/design/widget/AppBarLayout", False),
                            ("android/support/design/widget/AppBarLayout$OnOffsetChangedListener", True)):
        path = os.path.join(classes, *name.split("/")) + ".class"
        if os.path.exists(path):
            continue
        pool = bytes([7, 0, 2]) + utf8(name) + bytes([7, 0, 4]) + utf8("java/lang/Object")
        access = "0601" if interface else "0021"  # public abstract interface / public super
        body = (bytes.fromhex("cafebabe00000034") + (5).to_bytes(2, "big") + pool +
                bytes.fromhex(access + "000100030000000000000000"))
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(body)


def unpack_aars():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        fresh = not os.path.isdir(out) or not os.path.exists(os.path.join(classes, "META-INF", "aars", name))
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if fresh and os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # Kotlin finds a library's top-level functions (core-ktx's isVisible) through its
                        # META-INF/*.kotlin_module
                        if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                            target = os.path.join(classes, n)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as f:
                                f.write(to_androidx(z.read(n)) if n.endswith(".class") else z.read(n))
        os.makedirs(os.path.join(classes, "META-INF", "aars"), exist_ok=True)
        open(os.path.join(classes, "META-INF", "aars", name), "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, "R.txt")
        has_r = os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0
        res = os.path.join(out, "res")
        libs.append((name, package, has_r, res if os.path.isdir(res) and os.listdir(res) else None))
    support_class_names(classes)
    return libs


def committed_r():
    """{package: path} of the R classes committed in src/main/java."""
    found = {}
    for path in glob.glob(os.path.join(ROOT, "src/main/java/**/R.java"), recursive=True):
        src = open(path, encoding="utf-8").read()
        found[re.search(r"^package ([\w.]+);", src, re.M).group(1)] = src
    return found


def write_stable_ids(rs):
    ids = {}
    for package, src in rs.items():
        for cls in re.finditer(r"static final class (\w+) \{(.*?)\n    \}", src, re.S):
            kind = cls.group(1)
            if kind == "styleable":
                continue
            for name, value in re.findall(r"int (\w+) = (\d+|0x[0-9a-fA-F]+);", cls.group(2)):
                if kind == "style":  # R names a style's dots as underscores
                    name = name.replace("_", ".")
                key = "%s:%s/%s" % (APP_PACKAGE, kind, name)
                value = int(value, 0)
                if ids.setdefault(key, value) != value:
                    sys.exit("committed R classes disagree on %s" % key)
    path = os.path.join(T, "stable-ids.txt")
    with open(path, "w") as f:
        for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
            f.write("%s = 0x%08x\n" % (key, value))
    return path


def link(libs, rs, stable_ids):
    flat = os.path.join(T, "res-flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, _, _, res in libs:
        if res:
            out = os.path.join(flat, name + ".zip")
            if not os.path.exists(out):
                run("aapt2", "compile", "--dir", res, "-o", out)
            overlays.append(out)
    app = os.path.join(flat, "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app)
    overlays.append(app)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    packages = EXTRA_APP_PACKAGES + sorted({p for _, p, has_r, _ in libs if has_r})
    cmd = ["aapt2", "link", "-o", os.path.join(T, "app.ap_"), "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "--java", gen,
           "--extra-packages", ":".join(p for p in packages if p not in rs),
           "--auto-add-overlay", "--stable-ids", stable_ids, "--no-version-vectors"]
    for o in overlays:
        cmd += ["-R", o]
    run(*cmd)
    for package in rs:
        r = os.path.join(gen, *package.split("."), "R.java")
        if os.path.exists(r):
            os.remove(r)


def link_sources(folders):
    """target/sources: src/main/java as far as the given folders are in the build."""
    out = os.path.join(T, "sources")
    shutil.rmtree(out, ignore_errors=True)
    for folder in folders:
        link = os.path.join(out, folder)
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(os.path.join(ROOT, "src/main/java", folder), link)


if __name__ == "__main__":
    link_sources(sys.argv[1:])
    libs = unpack_aars()
    rs = committed_r()
    link(libs, rs, write_stable_ids(rs))
