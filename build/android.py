#!/usr/bin/env python3
"""Android build steps Maven has no plugin for: unpacks the AARs that maven-dependency-plugin copied (their
classes into the class folders), makes their resources readable for Debian's aapt (framework API 29), runs aapt
for R.java and the resource package Robolectric reads, and writes Robolectric's test_config.properties."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
base, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
unpacked = os.path.join(out, 'aar-unpacked')


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        if aar.endswith('.jar'):
            z.extractall(dest, [e for e in z.namelist() if e.endswith('.class') and not e.startswith('META-INF') and not e.endswith('module-info.class')])
        for n in jars:
            tmp = os.path.join(out, 'tmp.jar')
            with open(tmp, 'wb') as f:
                f.write(z.read(n))
            with zipfile.ZipFile(tmp) as j:
                for e in j.namelist():
                    if e.endswith('.class') and not e.startswith('META-INF') and not e.endswith('module-info.class'):
                        j.extract(e, dest)
            os.remove(tmp)


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump))


def fix_values(text, macros, attrs):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

    def styleable(m):
        seen, kept = set(), []
        for a in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen or (name.startswith('android:') and name[8:] not in attrs):
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            kept.append(a)
        return m.group(1) + '\n'.join(kept) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable\b[^>]*?(?<!/)>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    return replace_macros(text, macros)


def replace_macros(text, macros):
    return re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(src, dest, attrs):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                with open(os.path.join(root, f), encoding='utf-8') as h:
                    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', h.read(), flags=re.S):
                        macros[name] = value.strip()
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)', folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            with open(s, encoding='utf-8') as h:
                text = h.read()
            if folder.startswith('values'):
                text = fix_values(text, macros, attrs)
            else:
                text = replace_macros(text.replace('"@id/', '"@+id/'), macros)
            with open(d, 'w', encoding='utf-8') as h:
                h.write(text)


def main():
    classes, test_classes = os.path.join(out, 'classes'), os.path.join(out, 'test-classes')
    attrs = framework_attrs()
    res_dirs, packages = [], []
    for kind, dest in (('main', classes), ('test', test_classes)):
        folder = os.path.join(out, 'aar', kind)
        for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            name = aar[:-4]
            target = os.path.join(unpacked, name)
            if aar.endswith('.jar'):
                if not os.path.isdir(target):
                    extract_classes(os.path.join(folder, aar), dest)
                    os.makedirs(target)
                continue
            if not os.path.isdir(target):
                extract_classes(os.path.join(folder, aar), dest)
                with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                    z.extractall(os.path.join(target, 'raw'))
                raw_res = os.path.join(target, 'raw', 'res')
                if os.path.isdir(raw_res):
                    copy_res(raw_res, os.path.join(target, 'res'), attrs)
            if kind == 'test':
                continue
            rtxt = os.path.join(target, 'raw', 'R.txt')
            if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
                with open(os.path.join(target, 'raw', 'AndroidManifest.xml'), encoding='utf-8') as h:
                    packages.append(re.search(r'package="([^"]+)"', h.read()).group(1))
            if os.path.isdir(os.path.join(target, 'res')):
                res_dirs.append(os.path.join(target, 'res'))
    gen = os.path.join(out, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-J', gen, '-F', os.path.join(out, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    for root, _, files in os.walk(gen):
        if 'R.java' in files:
            path = os.path.join(root, 'R.java')
            with open(path, encoding='utf-8') as h:
                text = h.read()
            m = re.search(r'public static (final )?int ColorStateListItem_lStar = (\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) + '\n        public static %sint ColorStateListItem_android_lStar = %s;' % (m.group(1) or '', m.group(2)))
                with open(path, 'w', encoding='utf-8') as h:
                    h.write(text)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as h:
        h.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velnero.lesserafim\n'
                % (os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), os.path.join(out, 'resources.ap_')))


main()
