#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (see pom.xml).

1. Sources: links src/main/java into target/java-src (src/test/java into target/test-src), less the files that tools/excluded.txt
   (not compiling yet) and tools/left-out.txt (left out for good) list (mode "default"). Mode "all" links every .java file (and the .kt files not excluded),
   so that javac lists every error of the whole tree; mode "allkt" links every file.
2. AARs (copied by maven-dependency-plugin to target/aars and target/test-aars): their
   classes.jar and libs/*.jar are unpacked into target/classes (target/test-classes), and
   their res/ is copied to target/aar-res, rewritten where Debian's aapt can't read it.
3. aapt makes R (com.hz.purchase and, through --extra-packages, each library's package) into
   target/generated-sources/r and the resources apk that Robolectric reads (target/resources.ap_,
   named by com/android/tools/test_config.properties on the test class path).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

MODE = "default"
TARGET = os.path.abspath("target")
APP_PACKAGE = "com.hz.purchase"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages that the code imports and that no AAR declares
EXTRA_PACKAGES = ["com.lornelio.xbase", "com.github.obtevo"]


def listed(name):
    paths = set()
    if os.path.exists(name):
        for line in open(name, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                paths.add(line)
    return paths


def link_sources():
    excluded, left_out = listed("tools/excluded.txt"), listed("tools/left-out.txt")
    for src, out in (("src/main/java", "java-src"), ("src/test/java", "test-src")):
        out = os.path.join(TARGET, out)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        for base, _, files in os.walk(src):
            for name in files:
                path = os.path.join(base, name)
                if path in left_out or (MODE == "default" and path in excluded):
                    continue
                if MODE == "all" and path.endswith(".kt") and path in excluded:
                    continue
                dest = os.path.join(out, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(path, dest)


# SmartRefreshLayout 2.x and grantor are built against the old support library: their classes
# are pointed at the AndroidX classes that stand for it (what Gradle's jetifier does).
SUPPORT = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/app/", "androidx/appcompat/app/"),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b"android/support/" not in data and b"android.support." not in data:
        return data
    out, pos = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    index = 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            size = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + size]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
                text = text.replace(old.replace("/", ".").encode(), new.replace("/", ".").encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + size
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[pos:])


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        entries = [e for e in z.namelist() if e.endswith(".class") and not e.startswith("META-INF/")]
        for entry in entries:
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jetify(z.read(entry)))
    with open(os.path.join(TARGET, "aar-classes.txt"), "a") as f:
        f.write("".join(os.path.join(dest, e) + "\n" for e in entries))


def remove_stale_classes():
    """Deletes every class in target/classes that no AAR put there: the app's own classes are
    compiled anew, so a file that leaves the build leaves no class behind."""
    listed = os.path.join(TARGET, "aar-classes.txt")
    keep = set(open(listed).read().split()) if os.path.exists(listed) else set()
    for base, _, files in os.walk(os.path.join(TARGET, "classes")):
        for name in files:
            path = os.path.join(base, name)
            if name.endswith(".class") and path not in keep:
                os.remove(path)


def fix_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r"\1\2", text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    text = text.replace('<attr name="android:lStar" />', '<attr name="android_lStar"/>')
    return text


def copy_res(src, dest, ids, macros):
    for base, dirs, files in os.walk(src):
        rel = os.path.relpath(base, src)
        m = re.search(r"-v(\d+)$", rel)
        if m and int(m.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(base, name)
            out = os.path.join(dest, rel, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", text))
            if rel.startswith("values"):
                for mname, mval in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                    macros[mname] = mval.strip()
                text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", text)
                text = fix_values(text)
            open(out, "w", encoding="utf-8").write(text)


def inline_macros(root, macros):
    if not macros:
        return
    for path in glob.glob(os.path.join(root, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    packages, res_dirs, ids, macros = [], [], set(), {}
    for folder, classes in (("aars", "classes"), ("test-aars", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(TARGET, folder, "*.aar"))):
            stem = os.path.basename(aar)[:-4]
            out = os.path.join(TARGET, "aar", stem)
            stamp = os.path.join(out, ".classes-jetified")
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
                for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                    if os.path.exists(jar):
                        unpack_jar(jar, os.path.join(TARGET, classes))
                open(stamp, "w").close()
            if folder != "aars":
                continue
            manifest = os.path.join(out, "AndroidManifest.xml")
            if os.path.exists(manifest):
                m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
                if m and m.group(1) not in packages:
                    packages.append(m.group(1))
            res = os.path.join(out, "res")
            if os.path.isdir(res) and os.listdir(res):
                dest = os.path.join(TARGET, "aar-res", stem)
                if not os.path.exists(os.path.join(dest, ".copied")):
                    shutil.rmtree(dest, ignore_errors=True)
                    copy_res(res, dest, ids, macros)
                    open(os.path.join(dest, ".copied"), "w").close()
                else:
                    for path in glob.glob(os.path.join(dest, "**", "*.xml"), recursive=True):
                        ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(path, encoding="utf-8").read()))
                res_dirs.append(dest)
    for d in res_dirs:
        inline_macros(d, macros)
    open(os.path.join(TARGET, "aar-packages.txt"), "w").write("\n".join(packages) + "\n")
    return packages, res_dirs, ids


def app_ids():
    ids = set()
    for path in glob.glob("src/main/res/**/*.xml", recursive=True):
        ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(path, encoding="utf-8").read()))
    return ids


def write_generated_ids(ids):
    gen = os.path.join(TARGET, "res-gen", "values")
    os.makedirs(gen, exist_ok=True)
    body = "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids) if "." not in i)
    body += '  <attr name="android_lStar" format="float"/>\n'
    open(os.path.join(gen, "ids.xml"), "w", encoding="utf-8").write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + body + "</resources>\n")


def run_aapt(packages, res_dirs):
    r_out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    extra = [p for p in packages + EXTRA_PACKAGES if p != APP_PACKAGE]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
           "-S", os.path.join(TARGET, "res-gen")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", r_out, "--extra-packages", ":".join(extra),
            "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def write_test_config():
    out = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    root = os.path.abspath(".")
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(root, TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        if os.path.isdir("src/main/assets"):
            f.write("android_merged_assets=%s\n" % os.path.join(root, "src/main/assets"))


def main():
    global MODE, TARGET
    MODE = {"true": "all", "false": "default"}.get(sys.argv[1], sys.argv[1]) if len(sys.argv) > 1 else MODE
    TARGET = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else TARGET
    link_sources()
    packages, res_dirs, ids = unpack_aars()
    remove_stale_classes()
    write_generated_ids(ids | app_ids())
    run_aapt(packages, res_dirs)
    write_test_config()


if __name__ == "__main__":
    main()
