#!/usr/bin/env python3
"""Lists javac errors without touching Maven's target/ outputs (safe to run beside a build).

  python3 tools/errors.py [PREFIX ...]      errors of the .java files under the prefixes
                                            (others are pulled in through -sourcepath as needed)
  python3 tools/errors.py --exclusions      recomputes tools/excluded.txt: the .java and .kt files
                                            of src/main/java that can't compile with the rest (and
                                            use them), then the tests that can't compile
  python3 tools/errors.py --tests           the tests' part of --exclusions alone

Needs one `mvn -B compile` run first, for the AAR classes in target/classes and the library res in
target/aar-res. R is made anew from src/main/res.
"""
import glob
import shutil
import os
import re
import subprocess
import sys
import tempfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import prepare  # noqa: E402

ERR = re.compile(r"^(\S+?\.java):\d+: error", re.M)


def class_path(tmp):
    out = os.path.join(tmp, "cp.txt")
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + out,
                    "-Dmdep.includeScope=compile"], capture_output=True, text=True)
    jars = ":".join(p for p in open(out).read().strip().split(":") if p.endswith(".jar"))
    return jars + ":target/classes"


def make_r(tmp):
    """aapt R for the current res, compiled to tmp/r-classes."""
    res_dirs = sorted(glob.glob(os.path.join(prepare.TARGET, "aar-res", "*")))
    ids = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(path, encoding="utf-8").read()))
    packages = open(os.path.join(prepare.TARGET, "aar-packages.txt")).read().split()
    saved = prepare.TARGET
    prepare.TARGET = tmp
    prepare.write_generated_ids(ids | prepare.app_ids())
    prepare.run_aapt(packages, res_dirs)
    prepare.TARGET = saved
    out = os.path.join(tmp, "r-classes")
    srcs = glob.glob(os.path.join(tmp, "generated-sources", "r", "**", "*.java"), recursive=True)
    subprocess.run(["javac", "-d", out, "-nowarn", "-encoding", "UTF-8"] + srcs, check=True)
    return out


def javac(files, cp, tmp, sourcepath=None):
    args = os.path.join(tmp, "args.txt")
    open(args, "w").write("\n".join(files))
    cmd = ["javac", "-d", os.path.join(tmp, "out"), "-cp", cp, "-Xmaxerrs", "100000", "-nowarn",
           "-proc:none", "-encoding", "UTF-8", "-implicit:none"]
    if sourcepath:
        cmd += ["-sourcepath", sourcepath, "-Xprefer:source"]
    return subprocess.run(cmd + ["@" + args], capture_output=True, text=True)


def owners(files):
    """class name -> file, for the closure of files that use a failing file."""
    by_name = {}
    for f in files:
        rel = os.path.relpath(f, "src/main/java")[:-5].replace(os.sep, ".")
        by_name[rel] = f
    return by_name


def users(files, by_name):
    deps = {}
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        pkg = os.path.dirname(os.path.relpath(f, "src/main/java")).replace(os.sep, ".")
        used = set()
        for imp in re.findall(r"^import\s+(?:static\s+)?([\w.]+)", text, re.M):
            while imp and imp not in by_name:
                imp = imp.rpartition(".")[0]
            if imp:
                used.add(by_name[imp])
        for word in set(re.findall(r"\b[A-Z]\w*", text)):
            name = pkg + "." + word if pkg else word
            if name in by_name and by_name[name] != f:
                used.add(by_name[name])
        deps[f] = used
    return deps


def java_fixpoint(java, gen, deps, cp, tmp, forced):
    """The .java files that can't compile with the rest (and those that use them)."""
    bad, failed = set(forced), set(forced)
    current = [f for f in java if f not in bad]
    while True:
        result = javac(current + gen, cp, tmp)
        new = set(m for m in ERR.findall(result.stderr) if m.startswith("src/main/java/"))
        print("javac: %d files, %d failing" % (len(current), len(new)), flush=True)
        if result.returncode == 0:
            if bad == failed:
                return bad
            # files left out only for using a failing file: try them again
            bad = set(failed)
            current = [f for f in java if f not in bad]
            continue
        if not new:
            sys.exit(result.stderr[-4000:])
        bad |= new
        failed |= new
        grew = True
        while grew:
            grew = False
            for f in current:
                if f not in bad and deps[f] & bad:
                    bad.add(f)
                    grew = True
        current = [f for f in java if f not in bad]


def kotlin_classes(build, java, tmp):
    """Copies the classes that the last Maven build made from .kt files to tmp/kt-classes."""
    out = os.path.join(tmp, "kt-classes")
    shutil.rmtree(out, ignore_errors=True)
    listed = os.path.join(build, "aar-classes.txt")
    aar = set(open(listed).read().split()) if os.path.exists(listed) else set()
    names = set(os.path.relpath(f, "src/main/java")[:-5] for f in java)
    names |= set(os.path.relpath(f, "stubs/java")[:-5] for f in glob.glob("stubs/java/**/*.java", recursive=True))
    classes = os.path.join(build, "classes")
    for base, _, files in os.walk(classes):
        for name in files:
            path = os.path.join(base, name)
            rel = os.path.relpath(path, classes)[:-6].split("$")[0]
            if name.endswith(".class") and path not in aar and rel not in names \
                    and not os.path.basename(rel) == "R" and not rel.startswith("com/gardevan/yyg/R"):
                dest = os.path.join(out, os.path.relpath(path, classes))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(path, dest)
    return out


def exclusions(cp, tmp):
    """Recomputes tools/excluded.txt: javac rounds for the .java files, Maven builds (in a folder of
    their own) for the .kt files, until both agree."""
    left_out = prepare.listed("tools/left-out.txt")
    java = sorted(f for f in glob.glob("src/main/java/**/*.java", recursive=True) if f not in left_out)
    kotlin = [f for f in sorted(glob.glob("src/main/java/**/*.kt", recursive=True)) if f not in left_out]
    gen = [f for f in glob.glob("stubs/java/**/*.java", recursive=True)]
    deps = users(java, owners(java))
    build = os.path.join(tmp, "build", "target")
    kt_out, forced, kt_cp = set(), set(), None
    # the Kotlin compiler reads the .java sources without compiling them: when every .kt file
    # compiles in a whole-tree build, its classes serve the .java rounds from the start
    result = subprocess.run(["mvn", "-q", "-B", "compile", "-Pallkt", "-Dapp.target=" + build],
                            capture_output=True, text=True)
    if not re.findall(r"java-src/(\S+?\.kt)", result.stdout + result.stderr):
        kt_cp = kotlin_classes(build, java, tmp)
    while True:
        bad = java_fixpoint(java, gen, deps, cp + (":" + kt_cp if kt_cp else ""), tmp, forced)
        excluded = sorted(bad) + [k for k in kotlin if k in kt_out]
        open("tools/excluded.txt", "w").write("\n".join(excluded) + "\n")
        result = subprocess.run(["mvn", "-q", "-B", "compile", "-Dapp.target=" + build],
                                capture_output=True, text=True)
        out = result.stdout + result.stderr
        open(os.path.join(tmp, "maven.log"), "w").write(out)
        kt_bad = set("src/main/java/" + m for m in re.findall(r"java-src/(\S+?\.kt)", out))
        java_bad = set("src/main/java/" + m for m in re.findall(r"java-src/(\S+?\.java)", out))
        print("maven: %d .kt and %d .java files failing" % (len(kt_bad), len(java_bad)), flush=True)
        if result.returncode == 0:
            if kt_cp or len(kt_out) == len(kotlin):
                break
            # the .kt classes are there now: the .java files that use them may come in
            kt_cp = kotlin_classes(build, java, tmp)
            continue
        if not kt_bad and not java_bad:
            sys.exit(out[-4000:])
        kt_out |= kt_bad
        forced |= java_bad
        if not kt_bad:
            kt_cp = kotlin_classes(build, java, tmp)
    print("%d excluded, %d .java and %d .kt files compile" % (
        len(excluded), len(java) - len(bad), len(kotlin) - len(kt_out)))
    test_exclusions(build, tmp)


def test_exclusions(build, tmp):
    """Adds to tools/excluded.txt the tests that can't compile against the built classes."""
    out = os.path.join(tmp, "test-cp.txt")
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + out,
                    "-Dmdep.includeScope=test"], capture_output=True, text=True)
    cp = ":".join(p for p in open(out).read().strip().split(":") if p.endswith(".jar"))
    cp += ":" + os.path.join(build, "classes") + ":" + os.path.join(build, "test-classes")
    excluded = [l.strip() for l in open("tools/excluded.txt") if l.strip()]
    tests = sorted(f for f in glob.glob("src/test/java/**/*.java", recursive=True) if f not in excluded)
    server = glob.glob("stubs/server/java/**/*.java", recursive=True)
    while tests:
        result = javac(tests + server, cp, tmp)
        bad = set(ERR.findall(result.stderr))
        if result.returncode == 0 or not bad:
            break
        print("tests: %d failing to compile: %s" % (len(bad), " ".join(sorted(bad))), flush=True)
        excluded += sorted(bad)
        tests = [t for t in tests if t not in bad]
    open("tools/excluded.txt", "w").write("\n".join(excluded) + "\n")


def main():
    tmp = tempfile.mkdtemp(prefix="errors-")
    print("work folder: " + tmp, flush=True)
    cp = make_r(tmp) + ":" + class_path(tmp)
    if sys.argv[1:] == ["--exclusions"]:
        exclusions(cp, tmp)
        return
    if sys.argv[1:] == ["--tests"]:
        test_exclusions(os.path.abspath("target"), tmp)
        return
    prefixes = sys.argv[1:] or ["src/main/java"]
    files = [f for f in glob.glob("src/main/java/**/*.java", recursive=True)
             if any(f.startswith(p) for p in prefixes)]
    result = javac(files, cp, tmp, "src/main/java:stubs/java")
    lines = result.stderr.splitlines()
    keep, shown, others = False, [], set()
    for line in lines:
        m = re.match(r"^(\S+?\.java):\d+: error", line)
        if m:
            keep = any(m.group(1).startswith(p) for p in prefixes)
            if not keep:
                others.add(m.group(1))
        if keep and not line.startswith("Note:"):
            shown.append(line)
    print("\n".join(shown))
    print("%d errors in %d files under %s; %d other files with errors" % (
        sum(1 for l in shown if ": error" in l), len(set(ERR.findall("\n".join(shown)))),
        " ".join(prefixes), len(others)))


if __name__ == "__main__":
    main()
