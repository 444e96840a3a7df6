#!/usr/bin/env python3
"""Android build steps that Maven has no served plugin for here, called by pom.xml's exec executions.

  resources     unpack the AARs, stage the resources, make R and the .ap_ with Debian's aapt
  compile       Kotlin (forked kotlinc) then Java (javac) of src/main/java and stubs/ into target/classes
  test-compile  the same for src/test/kotlin and src/test/java into target/test-classes

Sources listed in build/excluded-sources.txt stay out of the build (README.md says why).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.pellavio.driver'
OWN_PACKAGES = ['com.pellavio.base']          # read the same resources as the app
FIXED_R = {'androidx.cardview', 'com.elnonor.network'}  # the first commit holds their R with fixed ids
KOTLIN_MODULE = 'app_driver_market_Release'   # NetworkModule factories call internal members by this name


def run(cmd):
    print('+', ' '.join(cmd[:6]), '...' if len(cmd) > 6 else '', flush=True)
    subprocess.run(cmd, check=True)


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def stage_library_res(src, dst):
    """aapt v1 reads older resource syntax than the libraries ship."""
    for path in glob.glob(os.path.join(src, '**', '*'), recursive=True):
        if os.path.isdir(path):
            continue
        out = os.path.join(dst, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not path.endswith('.xml'):
            shutil.copyfile(path, out)
            continue
        text = read(path)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
        write(out, text)


def stage_app_res(dst):
    """aapt v1 has no navigation type: graphs go to xml/, and R gets a navigation class later."""
    src = os.path.join(ROOT, 'src/main/res')
    graphs = []
    for path in glob.glob(os.path.join(src, '**', '*'), recursive=True):
        if os.path.isdir(path):
            continue
        rel = os.path.relpath(path, src)
        folder = rel.split(os.sep)[0]
        if folder == 'navigation':
            graphs.append(os.path.splitext(os.path.basename(rel))[0])
            rel = os.path.join('xml', os.path.basename(rel))
        out = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if path.endswith('.xml'):
            write(out, read(path).replace('@navigation/', '@xml/'))
        else:
            shutil.copyfile(path, out)
    return graphs


def unpack(aar, classes):
    """Unpacks an AAR and copies its classes into one folder; returns the unpacked folder."""
    name = os.path.basename(aar)[:-4]
    x = os.path.join(T, 'aar-x', name)
    zipfile.ZipFile(aar).extractall(x)
    for jar in [os.path.join(x, 'classes.jar')] + glob.glob(os.path.join(x, 'libs', '*.jar')):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith('/'):
                    continue
                target = entry
                if entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                    # same-named module files in several AARs: keep each
                    target = 'META-INF/%s-%s' % (name, os.path.basename(entry))
                out = os.path.join(classes, target)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(entry))
    return x


def resources():
    for d in ('aar-x', 'aar-classes', 'aar-test-classes', 'res-staged', 'generated-r'):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    for aar in glob.glob(os.path.join(T, 'aar-test', '*.aar')):
        unpack(aar, os.path.join(T, 'aar-test-classes'))
    classes = os.path.join(T, 'aar-classes')
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        x = unpack(aar, classes)
        package = re.search(r'package="([^"]+)"', read(os.path.join(x, 'AndroidManifest.xml'))).group(1)
        res = os.path.join(x, 'res')
        if os.path.isdir(res) and os.listdir(res):
            staged = os.path.join(T, 'res-staged', name)
            stage_library_res(res, staged)
            res_dirs += ['-S', staged]
            if package not in FIXED_R and package not in packages:
                packages.append(package)
    app_res = os.path.join(T, 'res-staged', 'app')
    graphs = stage_app_res(app_res)
    gen = os.path.join(T, 'generated-r')
    os.makedirs(gen)
    run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
         '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
         '-S', app_res] + res_dirs +
        ['--custom-package', APP_PACKAGE, '--extra-packages', ':'.join(OWN_PACKAGES + packages),
         '-J', gen, '-F', os.path.join(T, 'resources.ap_')])
    for package in [APP_PACKAGE] + OWN_PACKAGES:
        r_java = os.path.join(gen, package.replace('.', '/'), 'R.java')
        text = read(r_java)
        ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);',
                              re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S).group(1))) \
            if 'class xml {' in text else {}
        nav = ''.join('        public static final int %s=%s;\n' % (g, ids[g]) for g in graphs)
        text = text.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n%s    }' % nav, 1)
        write(r_java, text)
    write(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
              os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP_PACKAGE))


def excluded():
    patterns = []
    for line in read(os.path.join(ROOT, 'build/excluded-sources.txt')).splitlines():
        line = line.split('#')[0].strip()
        if line:
            patterns.append(line)
    return patterns


def glob_regex(pattern):
    """A path glob: * stays inside a folder, ** crosses folders."""
    return re.compile(re.escape(pattern).replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$')


def sources(folders, patterns=()):
    patterns = [glob_regex(p) for p in patterns]
    found = []
    for folder in folders:
        for path in glob.glob(os.path.join(ROOT, folder, '**', '*.*'), recursive=True):
            rel = os.path.relpath(path, ROOT)
            if not rel.endswith(('.kt', '.java')):
                continue
            if any(p.match(rel) for p in patterns):
                continue
            found.append(path)
    return sorted(found)


def classpath(name, *first):
    cp = list(first) + [os.path.join(T, 'aar-classes')]
    cp += read(os.path.join(T, name)).strip().split(os.pathsep)
    return os.pathsep.join(cp)


def kotlinc(srcs, cp, out, *extra):
    if not any(s.endswith('.kt') for s in srcs):
        return
    plugins = sorted(glob.glob(os.path.join(T, 'kotlinc/plugins/*.jar')))
    args = os.path.join(T, out + '.kotlinc-args')
    write(args, '\n'.join(['-d', os.path.join(T, out), '-cp', cp, '-no-stdlib', '-no-reflect',
                           '-jvm-target', '1.8', '-module-name', KOTLIN_MODULE, '-nowarn',
                           '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn',
                           '-P', 'plugin:org.jetbrains.kotlin.android:package=' + APP_PACKAGE,
                           '-P', 'plugin:org.jetbrains.kotlin.android:variant=main;' + os.path.join(ROOT, 'src/main/res')] +
                   ['-Xplugin=' + p for p in plugins] + list(extra) + srcs))
    run(['java', '-Xmx4g', '-cp', os.path.join(T, 'kotlinc', '*'),
         'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args])


def javac(srcs, cp, out):
    java = [s for s in srcs if s.endswith('.java')]
    if not java:
        return
    args = os.path.join(T, out + '.javac-args')
    write(args, '\n'.join(['-d', os.path.join(T, out), '-cp', cp, '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                           '-source', '8', '-target', '8', '-Xlint:-options'] + java))
    run(['javac', '@' + args])


def compile_main():
    srcs = sources(['src/main/java', 'stubs'], excluded()) + sources(['target/generated-r'])
    cp = classpath('main.classpath', os.path.join(T, 'classes'))
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    kotlinc(srcs, cp, 'classes')
    javac(srcs, cp, 'classes')


def compile_tests():
    srcs = sources(['src/test/kotlin', 'src/test/java'], excluded())
    cp = classpath('test.classpath', os.path.join(T, 'test-classes'), os.path.join(T, 'classes'),
                   os.path.join(T, 'aar-test-classes'))
    os.makedirs(os.path.join(T, 'test-classes'), exist_ok=True)
    kotlinc(srcs, cp, 'test-classes', '-Xfriend-paths=' + os.path.join(T, 'classes'))
    javac(srcs, cp, 'test-classes')


if __name__ == '__main__':
    {'resources': resources, 'compile': compile_main, 'test-compile': compile_tests}[sys.argv[1]]()
