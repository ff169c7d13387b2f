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
                            z.extract(n, classes)
        os.makedirs(os.path.join(classes, "META-INF", "aars"), exist_ok=True)
        open(os.path.join(classes, "META-INF", "aars", name), "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, "R.txt")
        has_r = os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0
        res = os.path.join(out, "res")
        libs.append((name, package, has_r, res if os.path.isdir(res) and os.listdir(res) else None))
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
