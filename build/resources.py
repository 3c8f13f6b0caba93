#!/usr/bin/env python3
"""Builds the Android resources before compiling (run by the pom at generate-sources).

Unzips the AARs that maven-dependency-plugin copied into target/aars, merges their classes into
target/classes, edits their res for Debian's aapt v1, pins the ids of the two committed R classes
through generated public values, runs `aapt package` into target/app.ap_ and the library R classes
into target/generated-sources/r, and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
COMMITTED_R = ['src/main/java/com/zendeza/yx/R.java', 'src/main/java/com/sd/lib/R.java']
# SmartRefreshLayout's AARs on Maven Central name the support library; their classes are moved to
# AndroidX the way Android's jetifier does, by rewriting the names in each class's constant pool.
JETIFIER = [('android/support/annotation/', 'androidx/annotation/'),
            ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
            ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
            ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
            ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
            ('android/support/v4/view/', 'androidx/core/view/'),
            ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
            ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
            ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
AAPT_EDITS = [(r'"@id/', '"@+id/'), (r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>'),
              (r'<attr format="[^"]*" name="android:', '<attr name="android:'),
              (r'[ \t]*<attr name="android:lStar"\s*/>\n?', '')]


def jetify(data):
    """The class file with the support-library names of its constant pool moved to AndroidX."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    index = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')
            for old, new in JETIFIER:
                text = text.replace(old, new)
            raw = text.encode('utf-8', 'surrogatepass')
            out += bytes([1]) + len(raw).to_bytes(2, 'big') + raw
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_aars():
    """Returns (res dirs, manifest packages) of the AARs, unpacking each once."""
    res_dirs, packages = [], []
    classes = os.path.join(T, 'classes')
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        out = os.path.join(T, 'aar-x', os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
            for xml in glob.glob(os.path.join(out, 'res', '*', '*.xml')):
                text = original = open(xml, encoding='utf-8').read()
                for pattern, replacement in AAPT_EDITS:
                    text = re.sub(pattern, replacement, text)
                if text != original:
                    open(xml, 'w', encoding='utf-8').write(text)
        jars = glob.glob(os.path.join(out, 'classes.jar')) + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith('/') or name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                        continue
                    data = z.read(name)
                    if name.endswith('.class') and b'android/support/' in data and b'com/scwang/' in data:
                        data = jetify(data)
                    target = os.path.join(classes, name)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    open(target, 'wb').write(data)
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    return res_dirs, packages


def defined_resources():
    """The (type, name) pairs that src/main/res defines."""
    found = set()
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if folder != 'values':
            found.add((folder, name))
            if path.endswith('.xml'):
                for ident in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    found.add(('id', ident))
            continue
        text = open(path, encoding='utf-8').read()
        for tag, res_name in re.findall(r'<(\w+(?:-\w+)?)\s+name="([^"]+)"', text):
            kind = {'declare-styleable': None, 'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if tag == 'item':
                continue
            if kind:
                found.add((kind, res_name))
        for kind, res_name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            found.add((kind, res_name))
        for res_name, kind in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
            found.add((kind, res_name))
    return found


def public_values():
    """public.xml text that keeps the committed ids of the resources that exist."""
    defined = defined_resources()
    styles = {name.replace('.', '_'): name for kind, name in defined if kind == 'style'}
    entries, ids = {}, set()
    for r_file in COMMITTED_R:
        kind = None
        for line in open(os.path.join(ROOT, r_file), encoding='utf-8'):
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static int (\w+) = (\d+);', line)
            if not m or kind in ('anim', 'attr', 'styleable'):
                continue
            name, value = m.group(1), int(m.group(2))
            if kind == 'id':
                ids.add(name)
            elif kind == 'style':
                if name not in styles:
                    continue
                name = styles[name]
            elif (kind, name) not in defined:
                continue
            entries[(kind, name)] = value
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    lines += [f'  <item type="id" name="{name}"/>' for name in sorted(ids)]
    lines += [f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>' for (kind, name), value in sorted(entries.items())]
    return '\n'.join(lines + ['</resources>', ''])


def main():
    res_dirs, packages = unpack_aars()
    values = os.path.join(T, 'generated-res', 'values')
    os.makedirs(values, exist_ok=True)
    open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8').write(public_values())
    r_out = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    assets = ASSETS if os.path.isdir(ASSETS) else os.path.join(T, 'assets')
    os.makedirs(assets, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
               '-S', os.path.dirname(values), '-S', RES]
    for res in res_dirs:
        command += ['-S', res]
    command += ['-I', FRAMEWORK, '-J', r_out,
                '--extra-packages', ':'.join(packages + ['com.sd.verify', 'com.sd.ad.gromore']),
                '-F', os.path.join(T, 'app.ap_')]
    subprocess.run(command, check=True)
    # Assets are added here rather than by aapt, which refuses file names outside ASCII.
    with zipfile.ZipFile(os.path.join(T, 'app.ap_'), 'a') as apk:
        for folder, _, names in os.walk(assets):
            for name in sorted(names):
                path = os.path.join(folder, name)
                apk.write(path, 'assets/' + os.path.relpath(path, assets), zipfile.ZIP_STORED)
    os.remove(os.path.join(r_out, 'com/zendeza/yx/R.java'))
    # aapt v1 knows no android:lStar (API 31), so androidx.core's field for it reads app:lStar's slot.
    for r_java in glob.glob(os.path.join(r_out, '**', 'R.java'), recursive=True):
        text = open(r_java, encoding='utf-8').read()
        text = re.sub(r'(\n[ \t]*public static final int ColorStateListItem_)lStar( = \d+;)', r'\g<0>\1android_lStar\2', text)
        open(r_java, 'w', encoding='utf-8').write(text)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={T}/app.ap_\nandroid_merged_manifest={MANIFEST}\n'
                f'android_merged_assets={assets}\nandroid_custom_package=com.zendeza.yx\n')


if __name__ == '__main__':
    main()
